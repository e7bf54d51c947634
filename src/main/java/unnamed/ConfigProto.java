/*
 * Defines a message type on MessageBase with one registered default instance. parseFrom decodes a
 * byte array against that instance and runs an initialization check before returning the typed
 * message. dynamicMethod answers numbered requests from the base class. It returns a marker byte,
 * the field schema, a fresh instance, a builder, the default instance, or a parser that is created
 * lazily and then shared.
 */
package unnamed;

public final class ConfigProto extends MessageBase {
    private static volatile Parser PARSER;
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private int bitField0_;
    private long sequence_;
    private ConfigEntry config_;
    private SettingsEntry settings_;
    private ExtraEntry extra_;
    private ByteSequence payload_ = ByteSequence.EMPTY;
    private RepeatedIntList policy_ = RepeatedIntArrayList.EMPTY;
    /**
     * policyCopy_ and tagsCopy_ start out referring to the same list objects as policy_ and tags_.
     */
    private RepeatedIntList policyCopy_ = policy_;
    private RepeatedList tags_ = RepeatedArrayList.EMPTY;
    private String label_ = "";
    private RepeatedList tagsCopy_ = tags_;

    static {
        MessageBase.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    /**
     * The whole array is parsed, and the result goes through checkMessageInitialized before the
     * cast. Callers therefore get either a ConfigProto or an InvalidMessageException.
     */
    public static ConfigProto parseFrom(byte[] data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        MessageBase message = MessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        MessageBase.checkMessageInitialized(message);
        return (ConfigProto) message;
    }

    @Override
    public final Object dynamicMethod(int method, MessageBase argument) {
        // The request number is first mapped by StringFormatter.toMethodOrdinal. Ordinals 0 and 2
        // to 6 are answered. Any other ordinal reaches throw null, which raises a
        // NullPointerException.
        switch (StringFormatter.toMethodOrdinal(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", SettingsType.class, "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigProto();
            }
            case 4: {
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // This is double-checked locking. PARSER is volatile, so the parser is built once
            // under the class lock, and later calls read it without locking.
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = ConfigProto.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
