package unnamed;

/** Runs a listener's dispatch of one connection event on the thread it is posted to. */
public final class DispatchRunnable implements Runnable {
    public final ConnectionListener listener;
    public final ConnectionStatus event;

    public DispatchRunnable(ConnectionListener listener, ConnectionStatus event, int kind, boolean flag) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        listener.dispatch(event);
    }
}
