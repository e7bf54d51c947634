/*
 * Builds, default-instances and parses the two generated messages that have no accessors,
 * TimingRecord and SkinPayload, and reads their fields through reflection. One loop runs the same
 * checks on both messages, each with its own hand-written wire bytes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

/** The two messages without accessors: builder, default instance and parser. */
public class TimingRecordTest {
    /** A field of a message without accessors. */
    static Object field(Object message, String name) throws Exception {
        // getDeclaredField sees only fields declared on the message's own class, so the name must
        // match that class's field exactly.
        Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void buildersAndParsersOfTimingRecordAndSkinPayload() throws Exception {
        MessageBase[] defaults = {MessageBase.getDefaultInstance(TimingRecord.class),
                MessageBase.getDefaultInstance(SkinPayload.class)};
        // TimingRecord: startTimeMs = 5; SkinPayload: timestamp = 7, name = "ab".
        byte[][] wire = {{0x10, 0x05}, {0x10, 0x07, 0x1a, 0x02, 'a', 'b'}};
        // In the wire bytes, 0x10 is field 2 as a varint and 0x1a is field 3 as length-delimited,
        // followed by its length 2.
        String[] names = {"startTimeMs", "name"};
        Object[] values = {5L, "ab"};
        for (int i = 0; i < 2; i++) {
            MessageBuilder builder = defaults[i].createBuilder();
            MessageBase built = builder.build();
            // build() makes a new immutable instance and never hands back the shared default.
            assertNotSame(defaults[i], built);
            assertFalse(built.isMutable());
            Parser parser = defaults[i].getParserForType();
            MessageBase parsed = (MessageBase) parser.parseFrom(wire[i], null);
            assertSame(defaults[i].getClass(), parsed.getClass());
            assertEquals(values[i], field(parsed, names[i]));
        }
    }
}
