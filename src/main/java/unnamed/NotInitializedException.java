package unnamed;

/** Thrown by a builder's build when the message misses a required part. */
public class NotInitializedException extends RuntimeException {
    public NotInitializedException() {
        super("Message was missing required fields.");
    }
}
