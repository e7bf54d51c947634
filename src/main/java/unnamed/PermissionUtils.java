package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Adds the top, bottom and sides of the body's outer layer; initScene builds its front and
     * back. The body is 8 x 12 x 4 pixels centred at (0, 0.2, 0), its layer region at (16, 32).
     */
    public static void check() {
        ModelLayers.addFace("body2_top", 20, 32, 8, 4, 2, 0.0f, 0.85f, 0.0f);
        ModelLayers.addFace("body2_bottom", 28, 32, 8, 4, 2, 0.0f, -0.45f, 0.0f);
        ModelLayers.addFace("body2_right", 16, 36, 4, 12, 1, -0.45f, 0.2f, 0.0f);
        ModelLayers.addFace("body2_left", 28, 36, 4, 12, 1, 0.45f, 0.2f, 0.0f);
    }
}
