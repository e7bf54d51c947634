/*
 * Holds a message's default instance, its info string and its object table. The constructor
 * decodes an integer flags value from the first chars of info, and getMode turns it into one of
 * three mode numbers.
 */
package unnamed;

public final class RawMessageInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed in 13-bit chunks into the leading chars of info
        char c = info.charAt(0);
        // For example, chars 0xE001 followed by 0x0002 give 1 | (2 << 13) = 16385. Chars are read
        // until the first one below the surrogate range, and that char supplies the top bits.
        if(c < Character.MIN_SURROGATE){
            this.flags = c;
            return;
        }
        int mask = c & 0x1fff;
        int index = 1;
        int offset = 13;
        while ((c = info.charAt(index++)) >= Character.MIN_SURROGATE) {
            mask |= (c & 0x1fff) << offset;
            offset += 13;
        }
        this.flags = mask | c << offset;
    }

    /**
     * Bit 1 takes precedence over bit 4. Flags 5 give 1, flags 4 give 3, and flags 0 or 2 give 2.
     */
    public final int getMode() {
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
