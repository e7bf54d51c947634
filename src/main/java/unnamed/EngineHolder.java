package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EngineHolder {
    public Engine engine;
    /** The handler registered for each message path. */
    public final Map<String, Object> handlers = new HashMap<>();

    /** Removes the handler of the path, if it is the one given. */
    public void removeHandler(String path, Object handler) {
        handlers.remove(path, handler);
    }
}
