package unnamed;

/**
 * Thrown when bytes do not parse as a message, or the parsed message misses a required part.
 * Unchecked: EventPayload.parseFrom declares no exception.
 */
public class InvalidMessageException extends RuntimeException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
