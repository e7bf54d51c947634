package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class Logger3 {
    private Logger3() {
    }

    public static void log(String message) {
        android.util.Log.d("Logger3", message);
    }

    public static void log(String message, Throwable error) {
        android.util.Log.w("Logger3", message, error);
    }

    public static void error(String message) {
        android.util.Log.e("Logger3", message);
    }
}
