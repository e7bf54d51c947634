/*
 * A message type with no fields, registered with MessageBase under its class; dynamicMethod serves
 * the runtime's requests by ordinal.
 */
package unnamed;

/** ConfigProto's extra entry. */
public final class ExtraEntry extends MessageBase {
    private static final ExtraEntry DEFAULT_INSTANCE = new ExtraEntry();

    static {
        // The static initializer registers the default as the class loads, before any lookup by
        // class can run.
        MessageBase.registerDefaultInstance(ExtraEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, MessageBase argument) {
        // Ordinal 0 gives byte 1, 3 a new instance and 5 the shared default; every other ordinal
        // throws NullPointerException.
        switch (StringFormatter.toMethodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new ExtraEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
