package unnamed;

/** The remote-config keys the app reads, each with its default. */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    public static final ConfigKey LMD_SESSION_TOKEN_ENABLED = new ConfigKey("lmd:session_token_enabled", true);
}
