package unnamed;

/** An object handed out by a provider adapter, wrapped. */
public final class WrappedObject {
    public WrappedObject(Object value) {
    }
}
