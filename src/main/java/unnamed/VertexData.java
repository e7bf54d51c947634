package unnamed;

/**
 * The vertex buffers of a mesh. A buffer that the mesh does not have is null and its flag false;
 * the renderer then leaves that array off.
 */
public final class VertexData {
    public final VertexBuffer points;
    public final VertexBuffer uvs;
    public final VertexBuffer normals;
    public final ColorBuffer colors;
    public final boolean hasTexCoords;
    public final boolean hasNormals;
    public final boolean hasColors;

    public VertexData(int maxVertices, boolean hasTexCoords, boolean hasNormals, boolean hasColors) {
        this.points = new VertexBuffer(maxVertices * 3);
        this.uvs = hasTexCoords ? new VertexBuffer(maxVertices * 2) : null;
        this.normals = hasNormals ? new VertexBuffer(maxVertices * 3) : null;
        this.colors = hasColors ? new ColorBuffer(maxVertices) : null;
        this.hasTexCoords = hasTexCoords;
        this.hasNormals = hasNormals;
        this.hasColors = hasColors;
    }
}
