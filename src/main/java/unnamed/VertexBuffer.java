package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** The floats of one vertex attribute (points, texture coordinates or normals), in native order. */
public final class VertexBuffer {
    public final FloatBuffer buffer;

    public VertexBuffer(int floats) {
        this.buffer = ByteBuffer.allocateDirect(floats * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
