package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/** The triangles of a mesh: three vertex indices per face; count is the number of faces added. */
public final class FaceList {
    public final ShortBuffer buffer;
    public int count;

    public FaceList(int maxFaces) {
        this.buffer = ByteBuffer.allocateDirect(maxFaces * 3 * Short.BYTES).order(ByteOrder.nativeOrder()).asShortBuffer();
    }

    public void add(int a, int b, int c) {
        buffer.position(count * 3);
        buffer.put((short) a).put((short) b).put((short) c);
        count++;
    }
}
