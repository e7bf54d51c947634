/*
 * Keeps the values set for keys in a concurrent map under each key's name; get falls back to the
 * key's default when none is set.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The remote-config store: values set for keys, else each key's default. */
public final class ConfigValueProvider {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object get(ConfigKey key) {
        Object value = values.get(key.name);
        return value != null ? value : key.defaultValue;
    }

    public void set(ConfigKey key, Object value) {
        // ConcurrentHashMap rejects null values, so null removes the name instead, and get then
        // returns the default again.
        if (value == null) {
            values.remove(key.name);
        } else {
            values.put(key.name, value);
        }
    }
}
