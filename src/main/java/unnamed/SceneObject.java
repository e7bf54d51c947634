package unnamed;

import java.util.ArrayList;

/**
 * A thing in the 3D scene: a mesh of up to maxVertices vertices and maxFaces triangles, placed by
 * position, rotation (degrees about x, y, z) and scale, drawn with its textures, and the parent of
 * its children, which move with it.
 */
public class SceneObject implements NodeContainer {
    public final Vector3 position = new Vector3(0.0f, 0.0f, 0.0f);
    public final Vector3 rotation = new Vector3(0.0f, 0.0f, 0.0f);
    public final Vector3 scale = new Vector3(1.0f, 1.0f, 1.0f);
    public ArrayList children = new ArrayList();
    public NodeContainer parent;
    public final VertexData vertexData;
    public final FaceList indices;
    /** Used when the mesh has no colour buffer; white leaves the textures as they are. */
    public final Color color = new Color(255, 255, 255, 255);
    public final TextureSet textures = new TextureSet();

    public SceneObject(int maxVertices, int maxFaces) {
        this.vertexData = new VertexData(maxVertices, true, true, false);
        this.indices = new FaceList(maxFaces);
    }

    public void addChild(SceneObject child) {
        children.add(child);
        child.parent = this;
    }

    @Override
    public int numChildren() {
        return children.size();
    }

    @Override
    public SceneObject getChildAt(int index) {
        return (SceneObject) children.get(index);
    }

    @Override
    public boolean removeChild(SceneObject node) {
        node.parent = null;
        return children.remove(node);
    }

    @Override
    public void clearChildren() {
        for (int i = children.size() - 1; i >= 0; i--) {
            removeChild(getChildAt(i));
        }
    }
}
