package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The measurement flags. FACTORY makes each named flag once and hands the same flag back on later
 * calls; the flags without a name in their callers are the constants below.
 */
public final class MeasurementFlags {
    public static final MeasurementFlags FACTORY = new MeasurementFlags();

    public static final Flag TOGGLE = new Flag(ConfigKeys.MEASUREMENT_TOGGLE);
    public static final Flag SWITCH = new Flag(ConfigKeys.MEASUREMENT_SWITCH);
    public static final Flag LIMIT = new Flag(ConfigKeys.MEASUREMENT_LIMIT);
    public static final Flag GATE = new Flag(ConfigKeys.MEASUREMENT_GATE);
    public static final Flag FEATURE = new Flag(ConfigKeys.MEASUREMENT_FEATURE);
    public static final Flag ROLLOUT = new Flag(ConfigKeys.MEASUREMENT_ROLLOUT);
    public static final Flag EXPERIMENT = new Flag(ConfigKeys.MEASUREMENT_EXPERIMENT);
    public static final Flag LAUNCH = new Flag(ConfigKeys.MEASUREMENT_LAUNCH);

    private final ConcurrentHashMap<String, Flag> flags = new ConcurrentHashMap<>();

    private MeasurementFlags() {
    }

    /** id is the flag's number in its group; the name alone identifies the flag. */
    public Flag longFlag(int id, long defaultValue, String name) {
        return flag(name, defaultValue);
    }

    public Flag stringFlag(int id, String name, String defaultValue) {
        return flag(name, defaultValue);
    }

    public Flag booleanFlag(int id, String name, boolean defaultValue) {
        return flag(name, defaultValue);
    }

    private Flag flag(String name, Object defaultValue) {
        return flags.computeIfAbsent(name, n -> new Flag(new ConfigKey(n, defaultValue)));
    }
}
