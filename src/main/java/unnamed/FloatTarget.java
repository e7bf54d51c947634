package unnamed;

/** Indexed float values that a FloatListener fills. */
public final class FloatTarget {
    public final float[] values;

    public FloatTarget(int size) {
        this.values = new float[size];
    }

    public static void applyFloat(FloatTarget target, int index, float value) {
        target.values[index] = value;
    }
}
