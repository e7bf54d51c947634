package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialExecutorTask extends AsyncTask {
    public final Callback mC;
    public TaskManager mM;

    public SerialExecutorTask(Callback callback) {
        mC = callback;
    }

    public void scheduleNext(String str){
        if(mM == null) return;

        mM.current = null;
        SerialExecutorTask task = (SerialExecutorTask) ((ArrayDeque) mM.queue).poll();
        mM.current = task;
        if(task != null){
            task.executeOnExecutor((ThreadPoolExecutor) mM.executor);
        }
    }

    @Override
    public void onPostExecute(Object result) {
        scheduleNext((String) result);
    }
}
