package unnamed;

/** The parser of a message type: parses into a new instance of its default instance's class. */
public final class ReflectionParser implements Parser {
    private final MessageBase defaultInstance;

    public ReflectionParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public MessageBase parseFrom(byte[] data, ExtensionLookup extensions) throws InvalidMessageException {
        return MessageBase.checkMessageInitialized(
                MessageBase.parsePartialFrom(defaultInstance, data, data.length, extensions));
    }
}
