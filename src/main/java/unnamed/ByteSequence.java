/*
 * Holds bytes that callers cannot change: copyFrom copies the requested range in, and toByteArray
 * hands out a clone each time.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes. */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyFrom(byte[] data, int offset, int length) {
        // A range that runs past the array's end is padded with zero bytes by copyOfRange.
        return new ByteSequence(Arrays.copyOfRange(data, offset, offset + length));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
