package unnamed;

/** Hears back from the overlay client and reports failures through the scene graph's events. */
public final class OverlayCallback {
    public final SceneGraph owner;

    public OverlayCallback(int kind, SceneGraph owner) {
        this.owner = owner;
    }

    public void onError(String message) {
        owner.reportError(message, "onShowOverlay");
    }
}
