package unnamed;

/** Helpers for exceptions. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Attaches suppressed to cause, unless they are the same throwable. */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
