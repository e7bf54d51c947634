package unnamed;

/** What the GL of the current surface can do, read when the surface is created. */
public final class GlCaps {
    public static float openGlVersion;
    public static int maxTextureUnits;
    public static int maxTextureSize;
    public static int maxLights;

    private GlCaps() {
    }
}
