package unnamed;

/** An event to hand to each listener, by kind; kind 21 passes a view's visibility state. */
public final class ListenerNotification {
    public final int kind;
    public final Object value;

    public ListenerNotification(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void deliver(Object listener) {
        switch (kind) {
            case 21:
                ((ViewListenerRegistry) listener).onViewState((ViewListener) value);
                break;
            default:
                break;
        }
    }
}
