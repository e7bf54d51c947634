package unnamed;

/** One flag: its value is the remote-config store's value for its key, else the key's default. */
public final class Flag {
    public final ConfigKey key;

    public Flag(ConfigKey key) {
        this.key = key;
        FlagRegistry.ALL_FLAGS.add(this);
    }

    public Object get() {
        return RemoteConfigHolder.INSTANCE.configValues.get(key);
    }

    /** A non-null override is returned as it is; null reads the flag. */
    public Object get(Object override) {
        return override != null ? override : get();
    }
}
