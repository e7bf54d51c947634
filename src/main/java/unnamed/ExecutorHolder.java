package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executors shared by the app's background work. */
public final class ExecutorHolder {
    public static final Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }
}
