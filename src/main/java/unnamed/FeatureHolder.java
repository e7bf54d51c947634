package unnamed;

/** Holds a feature's state; kind tells which one. */
public final class FeatureHolder {
    public final int kind;

    public FeatureHolder(int kind) {
        this.kind = kind;
    }
}
