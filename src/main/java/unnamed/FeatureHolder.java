package unnamed;

/** Holds a feature's state. */
public final class FeatureHolder {
    public FeatureHolder(int kind) {
    }
}
