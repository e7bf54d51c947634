/*
 * Checks the enum fields of EnumOptionsProto. A recognised number set through a setter reads back
 * unchanged, while an unrecognised one reads back as 1. A parsed buffer fills type and level as
 * well. newBuilder().instance exposes the builder's mutable message, so the setters can be called
 * on it directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumOptionsProtoTest {
    @Test
    public void enumFieldsGiveTheirValueOrTheFirstWhenUnknown() {
        EnumOptionsProto options = (EnumOptionsProto) EnumOptionsProto.newBuilder().instance;
        options.setType(5);
        options.setMode(4);
        options.setLevel(6);
        assertEquals(5, options.getType());
        assertEquals(4, options.getMode());
        assertEquals(6, options.getLevel());
        options.setType(6);
        options.setMode(0);
        options.setLevel(7);
        // 6, 0 and 7 are outside the accepted set of their fields, so each getter falls back to 1.
        assertEquals(1, options.getType());
        assertEquals(1, options.getMode());
        assertEquals(1, options.getLevel());

        EnumOptionsProto parsed = (EnumOptionsProto) EnumOptionsProto.getDefaultInstance().getParserForType()
                .parseFrom(new byte[] {0x10, 0x02, 0x20, 0x03}, null);
        assertEquals(3, parsed.getType());
        assertEquals(4, parsed.getLevel());
    }
}
