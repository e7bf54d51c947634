package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Version checks. */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** The R extension version of the platform (the photo picker needs 2), 0 below API 30. */
    public static int extensionVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
