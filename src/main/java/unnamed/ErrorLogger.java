package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Logs a caught error. */
    public static void log(Throwable error) {
        android.util.Log.e("SKIN", String.valueOf(error.getMessage()), error);
    }
}
