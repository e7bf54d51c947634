package unnamed;

import android.content.Context;

/**
 * The Firebase app that crash reporting belongs to: its application context, whether it has been
 * deleted, and the app-wide data-collection default.
 */
public final class FirebaseAppHandle {
    public final Context applicationContext;
    private final boolean dataCollectionDefaultEnabled;
    private boolean deleted;

    public FirebaseAppHandle(Context context, boolean dataCollectionDefaultEnabled) {
        this.applicationContext = context.getApplicationContext();
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public synchronized void delete() {
        deleted = true;
    }

    /** Throws IllegalStateException once the app has been deleted. */
    public synchronized void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public boolean isDataCollectionDefaultEnabled() {
        checkNotDeleted();
        return dataCollectionDefaultEnabled;
    }
}
