package unnamed;

/** A shared cache; kind tells which one. */
public final class Cache {
    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
