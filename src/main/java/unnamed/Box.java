package unnamed;

import java.nio.FloatBuffer;

/**
 * A box of the given width (x), height (y) and depth (z) centred on its position. Each of its six
 * faces shows the whole texture as seen from outside, upright, so a box that is flat on one axis
 * shows a skin tile on both sides.
 */
public class Box extends SceneObject {
    // Per face: normal, then the directions of the texture's right and up as seen from outside.
    private static final float[][] FACES = {
            {0, 0, 1, 1, 0, 0, 0, 1, 0},    // front
            {0, 0, -1, -1, 0, 0, 0, 1, 0},  // back
            {1, 0, 0, 0, 0, -1, 0, 1, 0},   // left of the figure, at +x
            {-1, 0, 0, 0, 0, 1, 0, 1, 0},   // right of the figure, at -x
            {0, 1, 0, 1, 0, 0, 0, 0, -1},   // top
            {0, -1, 0, 1, 0, 0, 0, 0, 1},   // bottom
    };

    public Box(float width, float height, float depth) {
        super(24, 12);
        float[] half = {width / 2.0f, height / 2.0f, depth / 2.0f};
        FloatBuffer points = vertexData.points.buffer;
        FloatBuffer uvs = vertexData.uvs.buffer;
        FloatBuffer normals = vertexData.normals.buffer;
        for (int f = 0; f < FACES.length; f++) {
            float[] face = FACES[f];
            // Corners top-left, bottom-left, bottom-right, top-right: u and v are -1 or +1.
            for (int corner = 0; corner < 4; corner++) {
                float u = corner < 2 ? -1.0f : 1.0f;
                float v = corner == 0 || corner == 3 ? 1.0f : -1.0f;
                for (int axis = 0; axis < 3; axis++) {
                    points.put((face[axis] + face[3 + axis] * u + face[6 + axis] * v) * half[axis]);
                    normals.put(face[axis]);
                }
                uvs.put((u + 1.0f) / 2.0f).put((1.0f - v) / 2.0f);
            }
            int first = f * 4;
            // Counter-clockwise seen from outside, the front face for GL_CCW.
            indices.add(first, first + 1, first + 2);
            indices.add(first, first + 2, first + 3);
        }
        points.position(0);
        uvs.position(0);
        normals.position(0);
    }
}
