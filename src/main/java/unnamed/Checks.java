package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with the message unless the state is as expected. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalStateException unless the state is as expected. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(long value, String format, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(String.format(format, value));
        }
    }
}
