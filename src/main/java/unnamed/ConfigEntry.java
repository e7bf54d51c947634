/*
 * An empty message type registered with MessageBase under its class; dynamicMethod answers the
 * runtime's requests by ordinal.
 */
package unnamed;

/** ConfigProto's config entry. */
public final class ConfigEntry extends MessageBase {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    static {
        // Registering in the static initializer makes the default instance findable as soon as the
        // class loads.
        MessageBase.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, MessageBase argument) {
        // Ordinal 0 returns byte 1, 3 a fresh instance and 5 the shared default; any other ordinal
        // throws NullPointerException.
        switch (StringFormatter.toMethodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
