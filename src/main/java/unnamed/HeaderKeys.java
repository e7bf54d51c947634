package unnamed;

public final class HeaderKeys {
    public final int kind;

    public HeaderKeys(int kind) {
        this.kind = kind;
    }

    /** The request attribute that holds the request's cache. */
    public static final HeaderKeys CACHE = new HeaderKeys(1);
    /** The photo picker's default tab. */
    public static final HeaderKeys DEFAULT = new HeaderKeys(0);
}
