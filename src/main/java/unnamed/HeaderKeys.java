package unnamed;

public final class HeaderKeys {
    public final int kind;

    public HeaderKeys(int kind) {
        this.kind = kind;
    }
}
