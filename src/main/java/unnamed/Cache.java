package unnamed;

/** A shared cache. */
public final class Cache {
    public Cache(int kind) {
    }
}
