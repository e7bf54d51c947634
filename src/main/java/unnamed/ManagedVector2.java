package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Two floats sent to GL only when dirty. A light's position and direction use them as x and z
 * with y 0; buffer is room for those three floats.
 */
public final class ManagedVector2 extends ManagedValue {
    public float first;
    public float second;
    public final FloatBuffer buffer = ByteBuffer.allocateDirect(3 * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public ManagedVector2(float first, float second, Object parent) {
        super(parent);
        this.first = first;
        this.second = second;
        markDirty();
    }
}
