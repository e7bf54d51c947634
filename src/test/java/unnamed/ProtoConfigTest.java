/*
 * Checks ProtoConfig's enum fields and freezing. setMode and setKind store any number except 1,
 * which they reject, and a number outside the recognised set reads back as 1. Building freezes
 * both the message and its sub-message, and so does parsing. The parser is one cached instance,
 * and an empty buffer gives a message whose getSubMessage returns NestedConfig's default instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoConfigTest {
    @Test
    public void enumFieldsRejectUnrecognizedAndFallBack() {
        ProtoConfig config = (ProtoConfig) ProtoConfig.newBuilder().instance;
        config.setMode(5);
        config.setKind(3);
        assertEquals(5, config.getMode());
        assertEquals(3, config.getKind());
        config.setMode(6);
        config.setKind(0);
        // 6 and 0 are stored but not recognised, so both getters fall back to 1.
        assertEquals(1, config.getMode());
        assertEquals(1, config.getKind());
        // 1 itself is refused by both setters, while other unrecognised numbers are accepted.
        assertThrows(IllegalArgumentException.class, () -> config.setMode(1));
        assertThrows(IllegalArgumentException.class, () -> config.setKind(1));
    }

    @Test
    public void builtAndParsedMessagesFreezeTheirParts() {
        ProtoConfigBuilder builder = ProtoConfig.newBuilder();
        ProtoConfig config = (ProtoConfig) builder.instance;
        // The sub-message starts out mutable, so the check below shows that build freezes nested
        // messages as well as the top-level one.
        config.setSubMessage((NestedConfig) NestedConfig.getDefaultInstance().newMutableInstance());
        ProtoConfig built = (ProtoConfig) builder.build();
        assertFalse(built.getSubMessage().isMutable());

        Parser parser = builder.defaultInstance.getParserForType();
        assertSame(parser, builder.defaultInstance.getParserForType());
        // mode 2 (enum value 4), bitField0 1, limit 7, an empty sub-message
        byte[] wire = {0x08, 0x02, 0x10, 0x01, 0x20, 0x07, 0x2A, 0x00};
        ProtoConfig parsed = (ProtoConfig) parser.parseFrom(wire, null);
        assertEquals(4, parsed.getMode());
        assertEquals(7, parsed.getLimit());
        assertTrue(parsed.hasSubMessage());
        assertFalse(parsed.isMutable() || parsed.getSubMessage().isMutable());
        ProtoConfig empty = (ProtoConfig) parser.parseFrom(new byte[0], null);
        assertFalse(empty.hasSubMessage());
        // Without a sub-message, the getter returns the shared default instance rather than null.
        assertSame(NestedConfig.getDefaultInstance(), empty.getSubMessage());
    }
}
