package unnamed;

import android.os.SystemClock;
import android.util.Log;

/** Work for the measurement service, stamped with the time it was made. */
public abstract class MeasurementTask implements Runnable {
    /** Elapsed realtime in ms when the task was made. */
    public final long createdAt;
    /** Whether a failure of the task is logged. */
    public final boolean logFailure;

    public MeasurementTask(MeasurementHost host, boolean logFailure) {
        this.createdAt = SystemClock.elapsedRealtime();
        this.logFailure = logFailure;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (logFailure) {
                Log.w("MeasurementTask", "Measurement task failed", e);
            }
        }
    }
}
