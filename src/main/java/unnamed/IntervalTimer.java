package unnamed;

import android.os.SystemClock;

/** Lets something happen at most once per interval. */
public final class IntervalTimer {
    public long intervalMs;
    private long lastMs = Long.MIN_VALUE;

    public IntervalTimer(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized void setInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True, and the interval starts again, when a full interval has passed since the last true. */
    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        if (lastMs != Long.MIN_VALUE && now - lastMs < intervalMs) {
            return false;
        }
        lastMs = now;
        return true;
    }
}
