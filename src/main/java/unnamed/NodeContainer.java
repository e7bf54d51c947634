package unnamed;

/** Something that holds scene objects as children: the scene itself or a scene object. */
public interface NodeContainer {
    int numChildren();

    SceneObject getChildAt(int index);

    boolean removeChild(SceneObject node);

    void clearChildren();
}
