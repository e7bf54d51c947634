package unnamed;

/** An object handed out by a provider adapter, wrapped. */
public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
