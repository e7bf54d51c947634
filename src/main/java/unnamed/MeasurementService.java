package unnamed;

import java.util.HashMap;

/** Records how long each ad unit is exposed, from the begin and end times it is given. */
public final class MeasurementService {
    /** Begin time of each ad unit now exposed. */
    public final HashMap<String, Long> exposureStarts = new HashMap<>();
    /** Exposure time of each ad unit so far, in ms. */
    public final HashMap<String, Long> exposureTotals = new HashMap<>();

    /** A begin while the unit is already exposed keeps the first begin time. */
    public synchronized void beginAdUnitExposure(String adUnitId, long timeMs) {
        exposureStarts.putIfAbsent(adUnitId, timeMs);
    }

    /** An end without a begin is ignored. */
    public synchronized void endAdUnitExposure(String adUnitId, long timeMs) {
        Long start = exposureStarts.remove(adUnitId);
        if (start != null) {
            exposureTotals.merge(adUnitId, timeMs - start, Long::sum);
        }
    }
}
