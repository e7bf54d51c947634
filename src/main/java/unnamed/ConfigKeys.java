package unnamed;

/** The remote-config keys the app reads, each with its default. */
public final class ConfigKeys {
    private ConfigKeys() {
    }
    public static final ConfigKey MEASUREMENT_INITIAL_BACKOFF = new ConfigKey("measurement.upload.initial_backoff_millis", 1000L);
    public static final ConfigKey MEASUREMENT_MAX_BACKOFF = new ConfigKey("measurement.upload.max_backoff_millis", 3600000L);
    public static final ConfigKey MEASUREMENT_TOGGLE = new ConfigKey("measurement.toggle", true);
    public static final ConfigKey MEASUREMENT_SWITCH = new ConfigKey("measurement.switch", true);
    public static final ConfigKey MEASUREMENT_LIMIT = new ConfigKey("measurement.limit", 100L);
    public static final ConfigKey MEASUREMENT_GATE = new ConfigKey("measurement.gate", true);
    public static final ConfigKey MEASUREMENT_FEATURE = new ConfigKey("measurement.feature", true);
    public static final ConfigKey MEASUREMENT_ROLLOUT = new ConfigKey("measurement.rollout", true);
    public static final ConfigKey MEASUREMENT_EXPERIMENT = new ConfigKey("measurement.experiment", true);
    public static final ConfigKey MEASUREMENT_LAUNCH = new ConfigKey("measurement.launch", true);
}
