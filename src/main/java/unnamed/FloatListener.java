package unnamed;

/** Receives indexed float values meant for a target. */
public abstract class FloatListener {
    public final FloatTarget target;

    public FloatListener(FloatTarget target) {
        this.target = target;
    }

    public abstract void onFloatValue(int index, float value);
}
