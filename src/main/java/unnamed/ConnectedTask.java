package unnamed;

/** Runs a task that needs the connector's service, once that service is there. */
public final class ConnectedTask implements Runnable {
    public final ServiceConnector connector;
    public final Runnable task;

    public ConnectedTask(int kind, ServiceConnector connector, Runnable task) {
        this.connector = connector;
        this.task = task;
    }

    @Override
    public void run() {
        if (connector.service == null) {
            OverlayClient.logger.error("error: %s", "Service not connected.");
            return;
        }
        task.run();
    }
}
