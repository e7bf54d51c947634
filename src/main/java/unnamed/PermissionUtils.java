package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Adds the top, bottom and sides of the body's outer layer; initScene builds its front and
     * back. The body is 8 x 12 x 4 pixels centred at (0, 0.2, 0), its layer region at (16, 32).
     */
    public static void addBodyLayerSides() {
        ModelLayers.addFace("body2_top", 20, 32, 8, 4, 2, 0.0f, 0.85f, 0.0f);
        ModelLayers.addFace("body2_bottom", 28, 32, 8, 4, 2, 0.0f, -0.45f, 0.0f);
        ModelLayers.addFace("body2_right", 16, 36, 4, 12, 1, -0.45f, 0.2f, 0.0f);
        ModelLayers.addFace("body2_left", 28, 36, 4, 12, 1, 0.45f, 0.2f, 0.0f);
    }

    /** 0 (granted) or -1 (denied) for a permission of this context. */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Whether the permission may be asked for at run time (API 23 and up). */
    public static boolean shouldRequest(android.app.Activity activity) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    /** Asks for permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
