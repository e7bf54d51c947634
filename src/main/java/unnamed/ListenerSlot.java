package unnamed;

/** Holds a listener and the key it is registered under; both are cleared on unregistering. */
public final class ListenerSlot {
    public volatile Object listener;
    public volatile ListenerKey key;

    public ListenerSlot(Object listener, ListenerKey key) {
        this.listener = listener;
        this.key = key;
    }
}
