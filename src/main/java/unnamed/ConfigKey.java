package unnamed;

/** One remote-config key with the default that applies until a value is set for it. */
public final class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ConfigKey ofBoolean(String name, boolean defaultValue) {
        return new ConfigKey(name, defaultValue);
    }
}
