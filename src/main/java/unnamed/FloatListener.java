package unnamed;

/** Receives indexed float values meant for a target, which the subclass keeps. */
public abstract class FloatListener {
    public FloatListener(FloatTarget target) {
    }

    public abstract void onFloatValue(int index, float value);
}
