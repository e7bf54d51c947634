package unnamed;

/** Something that holds scene objects as children: the scene itself or a scene object. */
public interface NodeContainer {
    int size2();

    SceneObject get2(int index);

    boolean remove2(SceneObject node);

    void clear2();
}
