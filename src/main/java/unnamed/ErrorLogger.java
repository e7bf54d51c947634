package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
