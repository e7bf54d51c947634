package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** 0 (granted) or -1 (denied) for a permission of this context. */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Whether the permission may be asked for at run time (API 23 and up). */
    public static boolean shouldRequest(android.app.Activity activity) {
        return android.os.Build.VERSION.SDK_INT >= 23;
    }

    /** Asks for permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
