package unnamed;

/** The camera's projection; needsUpdate makes the renderer set it up again on the next frame. */
public final class Frustum {
    public boolean needsUpdate = true;

    /** The owner to tell of changes; the camera's frustum has none. */
    public Frustum(Object parent) {
    }
}
