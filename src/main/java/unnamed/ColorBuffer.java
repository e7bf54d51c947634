package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One RGBA byte colour per vertex. */
public final class ColorBuffer {
    public final ByteBuffer buffer;

    public ColorBuffer(int vertices) {
        this.buffer = ByteBuffer.allocateDirect(vertices * 4).order(ByteOrder.nativeOrder());
    }
}
