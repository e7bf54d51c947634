/*
 * Checks that exposure timing uses the moments the tasks were created rather than when they run,
 * and how a missing host or service behaves.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdExposureTaskTest {
    @Test
    public void exposureRecordedAtCreationTimes() {
        MeasurementService service = new MeasurementService();
        MeasurementHost host = new MeasurementHost(service);
        AdExposureTask begin = new AdExposureTask(host, "unit", 0);
        // Robolectric's SystemClock.sleep advances its clock exactly, so the expected total is
        // exactly the 100 ms between creations, and the 500 ms before running must not count.
        SystemClock.sleep(100);
        AdExposureTask end = new AdExposureTask(host, "unit", 1);
        SystemClock.sleep(500);
        begin.run();
        assertEquals(begin.createdAt, (long) service.exposureStarts.get("unit"));
        end.run();
        assertEquals(100L, (long) service.exposureTotals.get("unit"));
    }

    @Test
    public void missingHostOrService() {
        assertThrows(NullPointerException.class, () -> new AdExposureTask(null, "unit", 0));
        new AdExposureTask(new MeasurementHost(null), "unit", 1).run();
    }
}
