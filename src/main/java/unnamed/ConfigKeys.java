package unnamed;

/** The remote-config keys the app reads, each with its default. */
public final class ConfigKeys {
    private ConfigKeys() {
    }
}
