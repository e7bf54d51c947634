package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's shared executors. */
public final class AppExecutors {
    /** One background thread; tasks run in the order given. */
    public static final Executor background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "app-background");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }
}
