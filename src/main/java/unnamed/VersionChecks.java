package unnamed;

import android.os.Build;

/** Which platform APIs this device offers. */
public final class VersionChecks {
    private VersionChecks() {
    }

    /** PackageManager.isInstantApp exists from API 26 on. */
    public static boolean hasInstantAppApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
