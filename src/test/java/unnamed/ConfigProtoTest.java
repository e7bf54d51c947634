/*
 * Parses a hand-built wire buffer with ConfigProto.parseFrom and reads the message's private
 * fields by name through TimingRecordTest.field. The buffer mixes fields the parser must skip with
 * one field of each kind it stores: a number, a nested message, bytes, an integer list, repeated
 * bytes and a string. Each assertion therefore checks one decoding path.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static unnamed.TimingRecordTest.field;

import java.util.List;
import org.junit.Test;

public class ConfigProtoTest {
    @Test
    public void parseFromReadsEachFieldKindAndSkipsUnknownFields() throws Exception {
        // unknown field 15, field 3 with a wrong wire type, then fields 1, 2, 3, 6, 7, 9, 10
        byte[] data = {0x78, 0x01, 0x18, 0x01, 0x08, 0x01, 0x10, (byte) 0xAC, 0x02, 0x1A, 0x00, 0x32, 0x01, 0x7F,
            0x3A, 0x03, 0x01, (byte) 0x96, 0x01, 0x4A, 0x01, 0x2A, 0x52, 0x02, 'h', 'i'};
        ConfigProto config = ConfigProto.parseFrom(data, null);
        assertEquals(300L, field(config, "sequence_"));
        assertNotNull(field(config, "config_"));
        assertArrayEquals(new byte[] {0x7F}, ((ByteSequence) field(config, "payload_")).toByteArray());
        // policy_ holds the list 1 and 150, so both a one-byte and a multi-byte varint value are
        // covered.
        assertEquals(List.of(1, 150), field(config, "policy_"));
        assertArrayEquals(new byte[] {0x2A}, ((ByteSequence) ((List) field(config, "tags_")).get(0)).toByteArray());
        assertEquals("hi", field(config, "label_"));
    }
}
