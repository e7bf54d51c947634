package unnamed;

/** A switch sent to GL only when dirty; it starts false and clean. */
public final class ManagedBoolean extends ManagedValue {
    public boolean value;

    public ManagedBoolean(Object parent) {
        super(parent);
    }
}
