package unnamed;

/** Debug log of the ad code's cache-hit notifications (tag "AdsLog"). */
public final class AdsLog {
    private AdsLog() {
    }

    public static void log(String message) {
        android.util.Log.d("AdsLog", message);
    }
}
