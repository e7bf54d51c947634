package unnamed;

/** Where the scene is seen from: the eye position, the point looked at, the up axis and the frustum. */
public final class Camera {
    public Vector3 position;
    public Vector3 target;
    public Vector3 upAxis;
    public Frustum frustum;

    /** The app makes one kind of camera; the arguments choose nothing else. */
    public Camera(int kind, boolean flag) {
    }
}
