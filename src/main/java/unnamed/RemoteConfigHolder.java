package unnamed;

/** Holds the one remote-config store of the app. */
public final class RemoteConfigHolder {
    public static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

    public final ConfigValueProvider configValues = new ConfigValueProvider();

    private RemoteConfigHolder() {
    }
}
