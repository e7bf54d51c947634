package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Talks to the overlay service of the Play Store. connection is null when the Play Store offers
 * no such service.
 */
public final class OverlayClient {
    public static final String ACTION_BIND = "com.google.android.finsky.BIND_LMD_OVERLAY_SERVICE";
    public static final TaggedLogger logger = new TaggedLogger("LmdOverlayClient");

    public final ServiceConnector connection;

    public OverlayClient(Context context) {
        Intent intent = new Intent(ACTION_BIND).setPackage(PlayStoreUtils.PLAY_STORE_PACKAGE);
        this.connection = context.getPackageManager().resolveService(intent, 0) != null
                ? new ServiceConnector(context, intent) : null;
    }

    /** True when any of params is a non-empty string; else the listener is told the message. */
    public static boolean hasRequiredParams(OverlayCallback listener, String message, List params) {
        for (Object param : params) {
            if (param != null && !((String) param).isEmpty()) {
                return true;
            }
        }
        logger.error("error: %s", message);
        listener.onError(message);
        return false;
    }
}
