package unnamed;

/** Parses a message of one type from bytes. */
public interface Parser {
    MessageBase parseFrom(byte[] data, ExtensionLookup extensions) throws InvalidMessageException;
}
