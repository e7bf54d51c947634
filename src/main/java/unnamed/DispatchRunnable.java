package unnamed;

/** Runs a listener's dispatch of one connection event on the thread it is posted to. */
public final class DispatchRunnable implements Runnable {
    public final ConnectionListener listener;
    public final ConnectionStatus event;
    public final int kind;
    public final boolean flag;

    public DispatchRunnable(ConnectionListener listener, ConnectionStatus event, int kind, boolean flag) {
        this.listener = listener;
        this.event = event;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        listener.dispatch(event);
    }
}
