/*
 * Defines two boolean ConfigKeys for the debug logging feature, its enable switch and web view
 * interception, both created with true.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final ConfigKey debugLoggingFeature;

    public static final ConfigKey interceptWebViewFeature;

    static {
        debugLoggingFeature = ConfigKey.ofBoolean("gads:debug_logging_feature:enable", true);
        interceptWebViewFeature = ConfigKey.ofBoolean("gads:debug_logging_feature:intercept_web_view", true);
    }

}
