package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the Play Store app is installed, which hosts the store overlay. */
public final class PlayStoreUtils {
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private PlayStoreUtils() {
    }

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
