package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** L22 for the two messages without accessors: builder, default instance and parser. */
public class TimingRecordTest {
    @Test
    public void buildersAndParsersOfTimingRecordAndSkinPayload() {
        MessageBase[] defaults = {MessageBase.getDefaultInstance(TimingRecord.class),
                MessageBase.getDefaultInstance(SkinPayload.class)};
        // TimingRecord: startTimeMs = 5; SkinPayload: timestamp = 7, name = "ab".
        byte[][] wire = {{0x10, 0x05}, {0x10, 0x07, 0x1a, 0x02, 'a', 'b'}};
        for (int i = 0; i < 2; i++) {
            MessageBuilder builder = defaults[i].createBuilder();
            MessageBase built = builder.build();
            assertNotSame(defaults[i], built);
            assertFalse(built.isMutable());
            Parser parser = defaults[i].getParserForType();
            MessageBase parsed = (MessageBase) parser.parseFrom(wire[i], null);
            assertSame(defaults[i].getClass(), parsed.getClass());
            assertArrayEquals(wire[i], parsed.toByteArray());
        }
    }
}
