package unnamed;

/** A marker that SkinUtils keeps (FEATURE_HOLDER); it holds no state. */
public final class FeatureHolder {
    public FeatureHolder(int kind) {
    }
}
