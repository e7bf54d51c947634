/*
 * Checks the retry delay that BackoffTimer.computeNextTime gives for a set attempt count, against
 * the configured initial and maximum backoff. delay reads the result as an absolute time minus
 * now, so each assertion allows 500 ms of slack for the clock moving. reset clears both keys
 * because the config store is shared by every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class BackoffTimerTest {
    @After
    public void reset() {
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.MEASUREMENT_INITIAL_BACKOFF, null);
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.MEASUREMENT_MAX_BACKOFF, null);
    }

    private static long delay(int attempts) {
        BackoffTimer timer = new BackoffTimer(() -> "clock");
        timer.attempts = attempts;
        return timer.computeNextTime() - System.currentTimeMillis();
    }

    @Test
    public void computeNextTimeDoublesUpToTheCap() {
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.MEASUREMENT_MAX_BACKOFF, 20000L);
        // With the default start of 1000 ms, the delay doubles on each attempt after the first:
        // attempt 1 gives 1000, 4 gives 8000 and 5 gives 16000. Attempt 6 would give 32000 but is
        // held at the 20000 cap, and so is a large count such as 40.
        assertEquals(1000, delay(1), 500);
        assertEquals(8000, delay(4), 500);
        assertEquals(16000, delay(5), 500);
        assertEquals(20000, delay(6), 500);
        assertEquals(20000, delay(40), 500);
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.MEASUREMENT_INITIAL_BACKOFF, 30000L);
        // An initial backoff of 30000, above the 20000 cap, is clamped to the cap as well.
        assertEquals(20000, delay(1), 500);
    }
}
