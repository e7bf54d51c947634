package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        android.util.Log.e("Logger2", message);
    }
}
