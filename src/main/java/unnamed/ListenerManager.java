package unnamed;

import java.util.Set;

/** Holds a set of listeners and tells each of them of an event. */
public abstract class ListenerManager {
    public final Set listeners;

    public ListenerManager(Set listeners) {
        this.listeners = listeners;
    }

    protected final synchronized void notifyListeners(ListenerNotification notification) {
        for (Object listener : listeners) {
            notification.deliver(listener);
        }
    }
}
