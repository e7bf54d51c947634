package unnamed;

/** Tells why a component could not be set up. */
public final class InitializationFailure extends Exception {
    public InitializationFailure(String message) {
        super(message);
    }
}
