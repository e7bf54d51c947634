package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class Logger3 {
    private Logger3() {
    }

    public static void error(String message) {
        android.util.Log.e("Logger3", message);
    }
}
