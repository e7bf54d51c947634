package unnamed;

/** How a listener is registered and unregistered. */
public final class ListenerRegistration {
    public final RegisterMethod register;
    public final UnregisterMethod unregister;

    public ListenerRegistration(RegisterMethod register, UnregisterMethod unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
