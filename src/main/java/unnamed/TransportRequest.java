package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An immutable request of the transport layer with attributes under HeaderKeys. */
public final class TransportRequest {
    private final Map<HeaderKeys, Object> attributes;

    public TransportRequest() {
        this(new HashMap<>());
    }

    private TransportRequest(Map<HeaderKeys, Object> attributes) {
        this.attributes = attributes;
    }

    public Object getAttribute(HeaderKeys key) {
        return attributes.get(key);
    }

    /** A copy of this request with the cache under HeaderKeys.CACHE. */
    public TransportRequest withCache(Object cache) {
        Map<HeaderKeys, Object> copy = new HashMap<>(attributes);
        copy.put(HeaderKeys.CACHE, cache);
        return new TransportRequest(copy);
    }
}
