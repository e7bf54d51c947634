/*
 * Creates plain threads for whatever uses this ThreadFactory, and gives each new thread the
 * priority fixed at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run at the given priority. */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Thread.setPriority throws IllegalArgumentException for values outside
        // MIN_PRIORITY..MAX_PRIORITY.
        thread.setPriority(priority);
        return thread;
    }
}
