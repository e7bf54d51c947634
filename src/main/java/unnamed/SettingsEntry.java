/*
 * A message type with no fields. It registers its default instance when the class loads and
 * answers dynamicMethod for three ordinals.
 */
package unnamed;

/** ConfigProto's settings entry. */
public final class SettingsEntry extends MessageBase {
    private static final SettingsEntry DEFAULT_INSTANCE = new SettingsEntry();

    static {
        MessageBase.registerDefaultInstance(SettingsEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, MessageBase argument) {
        // Ordinal 0 yields byte 1, 3 a new instance, 5 the shared default; other ordinals throw
        // NullPointerException.
        switch (StringFormatter.toMethodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new SettingsEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
