package unnamed;

public final class HeaderKeys {
    public final int kind;

    public HeaderKeys(int kind) {
        this.kind = kind;
    }

    /** The photo picker's default tab. */
    public static final HeaderKeys DEFAULT = new HeaderKeys(0);
}
