/*
 * Covers MessageBuilder copy-on-write. buildPartial freezes the builder's own instance and returns
 * it, and a clone shares that frozen instance. ensureMutable then gives each builder a private
 * copy, so later edits never reach the built message. The second test expects a builder to refuse
 * a mutable default instance, and build, but not buildPartial, to fail when a message lacks a
 * required part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBuilderTest {
    /** A message that misses a required part. */
    public static final class Incomplete extends MessageBase {
        static final Incomplete DEFAULT = new Incomplete();

        static {
            // The static block registers DEFAULT when the class loads, before createBuilder is
            // called on it below.
            MessageBase.registerDefaultInstance(Incomplete.class, DEFAULT);
        }

        /**
         * Method 1 is answered with byte 0, method 4 with a new instance and method 5 with a
         * builder over DEFAULT. Any other number reaches throw null, which raises
         * NullPointerException.
         */
        @Override
        public Object dynamicMethod(int method, MessageBase arg) {
            switch (method - 1) {
                case 0: return (byte) 0;
                case 3: return new Incomplete();
                case 4: return new MessageBuilder(DEFAULT) { };
                default: throw null;
            }
        }
    }

    @Test
    public void buildPartialFreezesInPlaceAndChangesCopyOnWrite() {
        ProtoConfigBuilder builder = ProtoConfig.newBuilder();
        ((ProtoConfig) builder.instance).setLimit(5);
        ProtoConfig built = (ProtoConfig) builder.buildPartial();
        assertSame(builder.instance, built);
        assertFalse(built.isMutable());
        // build on an already frozen instance returns that same object.
        assertSame(built, builder.build());

        ProtoConfigBuilder clone = (ProtoConfigBuilder) builder.clone();
        assertSame(built, clone.instance);
        // The clone still holds built, so ensureMutable must copy it before the edit. Otherwise,
        // setLimit(9) would change the built message.
        clone.ensureMutable();
        ((ProtoConfig) clone.instance).setLimit(9);
        // Each builder now holds its own copy. builder's copy and built keep limit 5, while only
        // the clone sees 9.
        builder.ensureMutable();
        assertNotSame(built, builder.instance);
        assertEquals(5, ((ProtoConfig) builder.instance).getLimit());
        assertEquals(5, built.getLimit());
        assertEquals(9, ((ProtoConfig) clone.build()).getLimit());
    }

    @Test
    public void mutableDefaultRejectedAndMissingPartFailsBuildOnly() {
        // A builder whose default instance is mutable is rejected when it is constructed.
        assertThrows(NullPointerException.class, () -> new ProtoConfigBuilder(new ProtoConfig()));
        MessageBuilder builder = Incomplete.DEFAULT.createBuilder();
        assertThrows(NotInitializedException.class, builder::build);
        // buildPartial skips the required-part check and still freezes the message.
        assertFalse(builder.buildPartial().isMutable());
    }
}
