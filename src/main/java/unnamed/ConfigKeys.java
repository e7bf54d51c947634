/*
 * Declares each remote-config key the app reads, with its name and the default that
 * ConfigValueProvider.get returns until a value is set. The boxed type of each default (Boolean,
 * String, Integer or Long) is what a caller's cast meets, as in ClickIdStore's cast to Boolean.
 */
package unnamed;

/** The remote-config keys the app reads, each with its default. */
public final class ConfigKeys {
    private ConfigKeys() {
    }
    // AppUtils.addClickId leaves the URL as it is while CLICK_ID_ENABLED is true (unless told to
    // ignore it) and appends only while CLICK_ID_APPEND_ENABLED is true, its default.
    public static final ConfigKey CLICK_ID_ENABLED = new ConfigKey("gads:click_id:enabled", false);
    /**
     * The default is a bracketed token, not a URL parameter name.
     */
    public static final ConfigKey CLICK_ID_PARAM = new ConfigKey("gads:click_id:macro", "[gw_fbsaeid]");
    public static final ConfigKey CLICK_ID_REPLACE_ENABLED = new ConfigKey("gads:click_id:replace_enabled", true);
    public static final ConfigKey CLICK_ID_APPEND_ENABLED = new ConfigKey("gads:click_id:append_enabled", true);
    public static final ConfigKey CLICK_ID_STORE_ENABLED = new ConfigKey("gads:click_id:store_enabled", true);
    /**
     * The default matches a path segment aclk or pcs/click followed by a literal question mark;
     * EventClassifier.isAdClick looks for it anywhere in a URL.
     */
    public static final ConfigKey AD_CLICK_URL_REGEX = new ConfigKey("gads:click_id:ad_click_regex", "/(aclk|pcs/click)\\?");
    /**
     * The default matches pagead/adview or pcs/view followed by a literal question mark, found
     * anywhere in the URL by EventClassifier.isAdImpression.
     */
    public static final ConfigKey AD_IMPRESSION_URL_REGEX = new ConfigKey("gads:click_id:ad_impression_regex", "/(pagead/adview|pcs/view)\\?");
    public static final ConfigKey VERIFY_ADAPTERS = new ConfigKey("adapters:verify", true);
    public static final ConfigKey DISPATCH_ENABLED = new ConfigKey("dispatch:enabled", true);
    public static final ConfigKey DISPATCH_CUSTOM_POOL = new ConfigKey("dispatch:custom_pool", false);
    /**
     * The default is Thread.NORM_PRIORITY, boxed as an Integer.
     */
    public static final ConfigKey DISPATCH_THREAD_PRIORITY = new ConfigKey("dispatch:thread_priority", Thread.NORM_PRIORITY);
    public static final ConfigKey DISPATCH_POOL_SIZE = new ConfigKey("dispatch:pool_size", 1);
    public static final ConfigKey CUSTOM_INTERVAL_ENABLED = new ConfigKey("visibility:custom_interval_enabled", true);
    /**
     * 1000L boxes to Long, so this default is a Long, not an Integer.
     */
    public static final ConfigKey CUSTOM_INTERVAL_MS = new ConfigKey("visibility:custom_interval_ms", 1000L);
    /**
     * With the next key, the upload backoff ranges by default from 1000 ms up to 3,600,000 ms,
     * which is one hour.
     */
    public static final ConfigKey MEASUREMENT_INITIAL_BACKOFF = new ConfigKey("measurement.upload.initial_backoff_millis", 1000L);
    public static final ConfigKey MEASUREMENT_MAX_BACKOFF = new ConfigKey("measurement.upload.max_backoff_millis", 3600000L);
    public static final ConfigKey MEASUREMENT_TOGGLE = new ConfigKey("measurement.toggle", true);
    public static final ConfigKey MEASUREMENT_SWITCH = new ConfigKey("measurement.switch", true);
    /**
     * Also a Long default, 100.
     */
    public static final ConfigKey MEASUREMENT_LIMIT = new ConfigKey("measurement.limit", 100L);
    public static final ConfigKey MEASUREMENT_GATE = new ConfigKey("measurement.gate", true);
    public static final ConfigKey MEASUREMENT_FEATURE = new ConfigKey("measurement.feature", true);
    public static final ConfigKey MEASUREMENT_ROLLOUT = new ConfigKey("measurement.rollout", true);
    public static final ConfigKey MEASUREMENT_EXPERIMENT = new ConfigKey("measurement.experiment", true);
    public static final ConfigKey MEASUREMENT_LAUNCH = new ConfigKey("measurement.launch", true);

    public static final ConfigKey LMD_SESSION_TOKEN_ENABLED = new ConfigKey("lmd:session_token_enabled", true);
}
