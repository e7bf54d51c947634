package unnamed;

/**
 * Both flags share the same key prefix and default to true.
 */
public abstract class FeatureFlags {
    public static final ConfigFlag debugLoggingFeature;

    public static final ConfigFlag interceptWebViewFeature;

    static {
        debugLoggingFeature = ConfigFlag.ofBoolean("gads:debug_logging_feature:enable", true);
        interceptWebViewFeature = ConfigFlag.ofBoolean("gads:debug_logging_feature:intercept_web_view", true);
    }

}
