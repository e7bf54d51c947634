package unnamed;

/**
 * A value the renderer sends to GL only when it has changed: dirty says it must be sent again.
 * Marking it dirty also marks a Light that owns it, so the renderer looks at that light's values.
 */
public abstract class ManagedValue {
    public boolean dirty;
    public final Object parent;

    protected ManagedValue(Object parent) {
        this.parent = parent;
    }

    public void markDirty() {
        dirty = true;
        if (parent instanceof Light) {
            ((Light) parent).markDirty();
        }
    }

    /** Makes the value be sent again, as after the GL light it belongs to was switched on. */
    public void invalidate() {
        markDirty();
    }
}
