package unnamed;

/** Throws the exceptions of failed argument and state checks. */
public final class PreconditionErrors {
    private PreconditionErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }
}
