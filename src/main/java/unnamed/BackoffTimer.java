/*
 * Turns a retry count into an absolute retry time: the initial-backoff flag is doubled once per
 * attempt beyond the first, capped at the max-backoff flag, and added to the current wall-clock
 * time.
 */
package unnamed;

public final class BackoffTimer {
    public final Scheduler scheduler;
    public int attempts;
    public long nextRetryTime;

    public BackoffTimer(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.attempts = 1;
        this.nextRetryTime = computeNextTime();
    }

    public final long computeNextTime() {
        long backoff;
        Scheduler scheduler = this.scheduler;
        AppUtils.checkNotNull(scheduler);
        backoff = (Long) FlagRegistry.INITIAL_BACKOFF.get(null);
        long maxBackoff = (Long) FlagRegistry.MAX_BACKOFF.get(null);
        // Example: initial 1000, max 5000, attempts 4 gives 2000, 4000, then 8000, which stops the
        // loop; min yields 5000.
        for (int i = 1; i < this.attempts; i++) {
            backoff += backoff;
            if (backoff >= maxBackoff) {
                break;
            }
        }
        scheduler.getClock().getClass();
        return System.currentTimeMillis() + Math.min(backoff, maxBackoff);
    }
}
