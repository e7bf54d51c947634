package unnamed;

import java.nio.FloatBuffer;

/** A colour (channels 0 to 255) sent to GL only when dirty; buffer holds it as four floats 0 to 1. */
public final class ManagedColor extends ManagedValue {
    public int red;
    public int green;
    public int blue;
    public int alpha;
    public final FloatBuffer buffer = BufferUtils.makeFloatBuffer4(0.0f, 0.0f, 0.0f, 0.0f);

    public ManagedColor(int red, int green, int blue, Object parent) {
        super(parent);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = 255;
        markDirty();
    }

    public void updateBuffer() {
        buffer.position(0);
        buffer.put(red / 255.0f).put(green / 255.0f).put(blue / 255.0f).put(alpha / 255.0f);
        buffer.position(0);
    }
}
