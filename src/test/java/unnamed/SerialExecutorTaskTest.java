/*
 * Checks the hand-off between queued tasks: when one task posts its result, the manager makes the
 * next queued task current and runs it on its executor, and current returns to null once that task
 * finishes; a task with no manager finishes quietly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTaskTest {
    static class Task extends SerialExecutorTask {
        volatile boolean ran;

        Task(TaskManager manager) {
            super(null);
            this.manager = manager;
        }

        @Override
        protected Object doInBackground(Object... params) {
            ran = true;
            return "done";
        }
    }

    @Test
    public void finishedTaskStartsTheNextQueuedOne() throws Exception {
        // A single-thread pool lets shutdown and awaitTermination wait for the second task's
        // background work.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        TaskManager manager = new TaskManager(pool);
        Task second = new Task(manager);
        manager.queue.add(second);
        new Task(manager).onPostExecute("done");
        assertSame(second, manager.current);
        pool.shutdown();
        assertTrue(pool.awaitTermination(10, TimeUnit.SECONDS));
        // The finished task's result is delivered on the main looper, where current gets cleared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.ran);
        assertNull(manager.current);
        new Task(null).onPostExecute("done");
    }
}
