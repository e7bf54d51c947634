package unnamed;

import android.util.Log;

/** Records a caught, non-fatal failure with the place it happened. */
public final class CrashReporter {
    public void report(String where, Throwable error) {
        Log.e("FirebaseCrashlytics", "Non-fatal in " + where, error);
    }
}
