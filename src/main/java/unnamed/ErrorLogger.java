package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void onEmptyList() {
        android.util.Log.e("ErrorLogger", "List is empty.");
    }

    public static void onNullElement(String where) {
        android.util.Log.e("ErrorLogger", "Null element " + where);
    }

    /** Logs a caught error. */
    public static void log(Throwable error) {
        android.util.Log.e("SKIN", String.valueOf(error.getMessage()), error);
    }
}
