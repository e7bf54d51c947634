package unnamed;

/** A float sent to GL only when dirty. */
public final class ManagedFloat extends ManagedValue {
    public float value;

    public ManagedFloat(float value, Object parent) {
        super(parent);
        this.value = value;
        markDirty();
    }
}
