/*
 * Covers small delegating types. KeyedEncoder forwards to its consumer, FloatDelegate writes into
 * a FloatTarget by index, and SupplierAdapter reads a HolderSource when get is called.
 * IndexedListView walks an ItemSource from a start index, MessageWrapper.wrap wraps a Message only
 * once, and TimestampHolder stores a long.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class KeyedEncoderTest {
    @Test
    public void delegatesPassCallsOn() {
        EngineHolder holder = new EngineHolder();
        Object[] seen = new Object[2];
        Map params = Map.of("k", "v");
        // handle is called with null, yet the consumer receives the encoder's holder together with
        // the same params map.
        new KeyedEncoder(holder, (t, p) -> {
            seen[0] = t;
            seen[1] = p;
        }).handle(null, params);
        assertArrayEquals(new Object[] {holder, params}, seen);

        FloatTarget target = new FloatTarget(3);
        new FloatDelegate(target).onFloatValue(2, 1.5f);
        assertEquals(1.5f, target.values[2], 0f);

        HolderSource source = new HolderSource();
        SupplierAdapter supplier = new SupplierAdapter(source);
        // The adapter reads source.value on each get, so it throws while the value is unset and
        // returns the later assignment.
        assertThrows(NullPointerException.class, supplier::get);
        source.value = new Session() { };
        assertSame(source.value, supplier.get());

        IndexedListView view = new IndexedListView(new ItemSource() {
            public int size() {
                return 3;
            }

            public Object get(int i) {
                return "abc".charAt(i);
            }
        }, 1);
        // Starting at index 1 of "abc", the view returns 'b' and 'c' and then stops at size 3.
        assertEquals('b', view.next());
        assertEquals('c', view.next());
        assertFalse(view.hasNext());

        Message message = new Message() { };
        MessageWrapper wrapped = MessageWrapper.wrap(message);
        assertSame(message, ((ForwardingMessageWrapper) wrapped).message);
        // wrap returns an existing wrapper unchanged, so wrapping twice does not nest.
        assertSame(wrapped, MessageWrapper.wrap(wrapped));

        TimestampHolder times = new TimestampHolder();
        times.setLastTimestamp(42L);
        assertEquals(42L, times.getLastTimestamp());
    }
}
