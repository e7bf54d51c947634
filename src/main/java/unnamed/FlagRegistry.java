package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every flag made so far, and the retry backoff flags. */
public final class FlagRegistry {
    public static final List ALL_FLAGS = new CopyOnWriteArrayList();

    public static final Flag INITIAL_BACKOFF = new Flag(ConfigKeys.MEASUREMENT_INITIAL_BACKOFF);
    public static final Flag MAX_BACKOFF = new Flag(ConfigKeys.MEASUREMENT_MAX_BACKOFF);

    private FlagRegistry() {
    }
}
