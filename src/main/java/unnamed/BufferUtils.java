/*
 * Builds small direct float buffers in native byte order, the layout GL reads without copying.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Direct buffers in native order, as GL reads them. */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static FloatBuffer makeFloatBuffer4(float a, float b, float c, float d) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(4 * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(a).put(b).put(c).put(d);
        // Rewinds so a reader such as GL starts at the first of the four values.
        buffer.position(0);
        return buffer;
    }
}
