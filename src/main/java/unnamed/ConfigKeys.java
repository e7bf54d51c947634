package unnamed;

/** The remote-config keys the app reads, each with its default. */
public final class ConfigKeys {
    private ConfigKeys() {
    }
    public static final ConfigKey VERIFY_ADAPTERS = new ConfigKey("adapters:verify", true);
    public static final ConfigKey DISPATCH_ENABLED = new ConfigKey("dispatch:enabled", true);
    public static final ConfigKey DISPATCH_CUSTOM_POOL = new ConfigKey("dispatch:custom_pool", false);
    public static final ConfigKey DISPATCH_THREAD_PRIORITY = new ConfigKey("dispatch:thread_priority", Thread.NORM_PRIORITY);
    public static final ConfigKey DISPATCH_POOL_SIZE = new ConfigKey("dispatch:pool_size", 1);
    public static final ConfigKey CUSTOM_INTERVAL_ENABLED = new ConfigKey("visibility:custom_interval_enabled", true);
    public static final ConfigKey CUSTOM_INTERVAL_MS = new ConfigKey("visibility:custom_interval_ms", 1000L);
}
