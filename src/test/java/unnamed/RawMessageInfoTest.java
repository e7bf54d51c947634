package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RawMessageInfoTest {
    private static RawMessageInfo info(String info) {
        return new RawMessageInfo(null, info, new Object[0]);
    }

    @Test
    public void flagsSpanCharsAndPickTheMode() {
        assertEquals(0x5801, info("\uD801\u0002x").flags);
        assertEquals(5 | 1 << 26, info("\uE005\uE000\u0001").flags);
        assertEquals(1, info("\u0005").getMode());
        assertEquals(3, info("\u0004").getMode());
        assertEquals(2, info("\u0002").getMode());
        assertEquals(3, info("\uD804\u0001").getMode());
    }
}
