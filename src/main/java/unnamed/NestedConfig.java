/*
 * A message type with no fields. dynamicMethod maps the request through
 * StringFormatter.toMethodOrdinal and answers ordinal 0 with byte 1, 3 with a new instance and 5
 * with the shared default.
 */
package unnamed;

/** ProtoConfig's sub-message. */
public final class NestedConfig extends MessageBase {
    private static final NestedConfig DEFAULT_INSTANCE = new NestedConfig();

    static {
        // Registered as soon as the class initializes.
        MessageBase.registerDefaultInstance(NestedConfig.class, DEFAULT_INSTANCE);
    }

    public static NestedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, MessageBase argument) {
        switch (StringFormatter.toMethodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedConfig();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
