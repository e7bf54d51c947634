package unnamed;

import java.util.Map;

/** Handles a message with its parameters for a target. */
public interface MessageHandler {
    void handle(Object target, Map params);
}
