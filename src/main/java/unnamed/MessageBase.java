package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the lite messages: one default instance registered per class, the dynamic method
 * each message answers case by case, mutable and frozen instances, and parsing from bytes.
 */
public abstract class MessageBase {
    private static final Map<Class<?>, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    /** A new instance is mutable until its builder or its parse freezes it. */
    private boolean mutable = true;

    /** Keeps a message class's default instance, frozen. */
    public static void registerDefaultInstance(Class<?> type, MessageBase defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance of a message class; loads the class when it is not yet. */
    public static MessageBase getDefaultInstance(Class<?> type) {
        MessageBase result = defaultInstances.get(type);
        if (result == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            result = defaultInstances.get(type);
        }
        return result;
    }

    /**
     * Answers one case by its method number (the case is the number minus 1): 1 the initialized
     * byte, 3 the schema info, 4 a new mutable instance, 5 a builder, 6 the default instance,
     * 7 the parser.
     */
    public abstract Object dynamicMethod(int method, MessageBase arg);

    public final Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    public final boolean isMutable() {
        return mutable;
    }

    /** Marks this instance frozen; its schema freezes what it holds. */
    public final void makeImmutable() {
        mutable = false;
    }

    public final MessageBase newMutableInstance() {
        return (MessageBase) dynamicMethod(4);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }

    public final Parser getParserForType() {
        return (Parser) dynamicMethod(7);
    }

    /**
     * Each message answers its initialized byte itself: 1 when it has no required part missing.
     * The bytes are fixed per class, so there is nothing to memoize.
     */
    public static boolean isInitialized(MessageBase message, boolean shouldMemoize) {
        return (Byte) message.dynamicMethod(1) == 1;
    }

    /** Parses the first length bytes of data into a new frozen instance, required parts or not. */
    public static MessageBase parsePartialFrom(MessageBase defaultInstance, byte[] data, int length,
            ExtensionLookup extensions) throws InvalidMessageException {
        MessageBase message = defaultInstance.newMutableInstance();
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        schema.mergeFrom(message, data, 0, length);
        schema.makeImmutable(message);
        message.makeImmutable();
        return message;
    }

    public static MessageBase checkMessageInitialized(MessageBase message) throws InvalidMessageException {
        if (!isInitialized(message, true)) {
            throw new InvalidMessageException("Message was missing required fields.");
        }
        return message;
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, ByteSequence bytes, ExtensionLookup extensions)
            throws InvalidMessageException {
        byte[] data = bytes.toByteArray();
        return checkMessageInitialized(parsePartialFrom(defaultInstance, data, data.length, extensions));
    }
}
