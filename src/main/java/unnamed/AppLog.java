/*
 * Static wrappers over android.util.Log at warning, error and debug level, all under one tag. The
 * two-argument log writes at warning level rather than debug and includes the throwable's stack
 * trace.
 */
package unnamed;

/** Writes the app's log messages under the tag "AppLog". */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("AppLog", message);
    }

    public static void error(String message) {
        android.util.Log.e("AppLog", message);
    }

    public static void log(String message) {
        android.util.Log.d("AppLog", message);
    }

    public static void log(String message, Throwable error) {
        android.util.Log.w("AppLog", message, error);
    }
}
