package unnamed;

/** Brings the scene that holds the rebuilt model up to date for the next frame. */
public final class SceneUpdater {
    private SceneUpdater() {
    }

    /**
     * initScene has already made the background, the light and the camera anew, each dirty, so the
     * next frame sends them all to GL together with the new model: nothing is left to do.
     */
    public static void update() {
    }
}
