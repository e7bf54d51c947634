package unnamed;

/** Wraps a transport request that carries a cache. */
public final class CacheWrapper {
    public final TransportRequest request;

    public CacheWrapper(TransportRequest request) {
        this.request = request;
    }
}
