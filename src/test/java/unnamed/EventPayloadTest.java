/*
 * Parses an EventPayload whose first field sets the bit field. Every byte after that field must
 * come back unchanged from getUnknownFields, so unknown data survives a round trip. It also
 * expects getParser to return one shared instance, and a short malformed buffer to raise
 * InvalidMessageException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class EventPayloadTest {
    @Test
    public void parseKeepsUnknownFieldsAndWritesThemBack() {
        byte[] data = {0x08, 0x05, 0x3A, 0x02, 'a', 'b', 0x1D, 1, 2, 3, 4};
        EventPayload payload = EventPayload.parseFrom(ByteSequence.copyFrom(data, 0, data.length), new ExtensionLookup());
        assertEquals(5, payload.getBitField0());
        // The unknown-field bytes are compared with the input from offset 2 to the end.
        assertArrayEquals(Arrays.copyOfRange(data, 2, data.length), payload.getUnknownFields().toByteArray());

        Parser parser = EventPayload.getParser();
        assertSame(parser, EventPayload.getParser());
        assertEquals(5, ((EventPayload) parser.parseFrom(data, null)).getBitField0());
        assertThrows(InvalidMessageException.class, () -> parser.parseFrom(new byte[] {0x3A, 0x05, 'a'}, null));
    }
}
