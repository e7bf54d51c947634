package unnamed;

/** Throws the exceptions of failed argument and null checks. */
public final class CheckErrors {
    private CheckErrors() {
    }

    public static void failArgument() {
        throw new IllegalArgumentException();
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
