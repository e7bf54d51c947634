package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void log(String message) {
        android.util.Log.d("AdsLog", message);
    }
}
