/*
 * Extends AsyncTask so that, when a task finishes, it starts the next task waiting in its
 * TaskManager's queue on the manager's executor. manager.current always holds the task most
 * recently started this way, or null when the queue was empty.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialExecutorTask extends AsyncTask {
    public final Callback callback;
    public TaskManager manager;

    public SerialExecutorTask(Callback callback) {
        this.callback = callback;
    }

    /**
     * Without a manager this does nothing. Otherwise current is cleared before polling, so it
     * stays null when nothing is waiting.
     */
    public void scheduleNext(String str){
        if(manager == null) return;

        manager.current = null;
        SerialExecutorTask task = (SerialExecutorTask) manager.queue.poll();
        manager.current = task;
        if(task != null){
            task.executeOnExecutor((ThreadPoolExecutor) manager.executor);
        }
    }

    @Override
    public void onPostExecute(Object result) {
        scheduleNext((String) result);
    }
}
