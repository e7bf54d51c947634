package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/** Runs SerialExecutorTasks one at a time: the current one, then the queued ones in order. */
public final class TaskManager {
    public final Queue queue = new ArrayDeque();
    public final Executor executor;
    public SerialExecutorTask current;

    public TaskManager(Executor executor) {
        this.executor = executor;
    }
}
