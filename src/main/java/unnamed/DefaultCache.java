package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The in-memory cache a transport request gets when it has none of its own. */
public final class DefaultCache extends ConcurrentHashMap<Object, Object> {
}
