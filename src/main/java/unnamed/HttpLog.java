package unnamed;

import android.util.Log;

import java.util.Locale;

/** Log messages of the HTTP layer, tagged "Volley" and prefixed with the calling thread's id. */
public final class HttpLog {
    public static final String TAG = "Volley";

    private HttpLog() {
    }

    public static String format(String format, Object... args) {
        String message = String.format(Locale.US, format, args);
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), message);
    }

    /** Logged only when the tag is loggable at VERBOSE. */
    public static void debug(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.d(TAG, format(format, args));
        }
    }
}
