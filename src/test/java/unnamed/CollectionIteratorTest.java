/*
 * Exercises CollectionIterator over an ArrayCollection of parallel key and value arrays, in mode 0
 * for keys, 1 for map entries and 2 for values. KeyedIterator is tested both with a predicate and
 * with a pair of collections. The other tests pin down the Iterator contract: remove is allowed
 * once per next, and next and remove fail fast once the collection is changed outside the
 * iterator.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CollectionIteratorTest {
    static ArrayCollection abc() {
        // Keys "a", "b", "c" are paired by position with values 1, 2, 3.
        return new ArrayCollection(new Object[] {"a", "b", "c"}, new Object[] {1, 2, 3});
    }

    static List drain(Iterator it) {
        List out = new ArrayList();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void iteratorsWalkTheirSources() {
        assertEquals(List.of("a", "b", "c"), drain(new CollectionIterator(abc(), 0)));
        assertEquals(List.of(1, 2, 3), drain(new CollectionIterator(abc(), 2)));
        Map.Entry entry = (Map.Entry) new CollectionIterator(abc(), 1).next();
        assertEquals(List.of("a", 1), List.of(entry.getKey(), entry.getValue()));
        assertFalse(new CollectionIterator(new ArrayCollection(new Object[0], new Object[0]), 0).hasNext());
        assertEquals(List.of("b", "c"), drain(new KeyedIterator(List.of("a", "b", "c").iterator(), x -> !x.equals("a"))));
        KeyedCollection both = new KeyedCollection(new LinkedHashSet(List.of("a", "c", "d")), Set.of("d", "c"));
        // Keys a, c, d and the set {d, c} yield c then d: elements of the first collection are
        // kept when the second holds them, in the first's order, which the LinkedHashSet fixes.
        assertEquals(List.of("c", "d"), drain(new KeyedIterator(both, both.keys, both.values)));
    }

    @Test
    public void removeDropsTheLastReturnedEntryOnce() {
        ArrayCollection c = abc();
        CollectionIterator it = new CollectionIterator(c, 0);
        // remove before any next throws IllegalStateException.
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        // With "a" removed, the walk goes on with "b" and "c".
        assertEquals(List.of("b", "c"), drain(it));
        assertThrows(NoSuchElementException.class, it::next);
        // After the walk, "c" is still the last element returned, so one remove is allowed. That
        // leaves count 1 with "b" at index 0.
        it.remove();
        assertFalse(it.hasNext());
        assertEquals(1, c.count);
        assertEquals("b", c.keys()[0]);
    }

    @Test
    public void changeOutsideTheIteratorFailsFast() {
        ArrayCollection c = abc();
        CollectionIterator it = new CollectionIterator(c, 2);
        it.next();
        // Removing "c" straight from the collection makes both next and remove on the iterator
        // throw ConcurrentModificationException.
        c.remove("c");
        assertThrows(ConcurrentModificationException.class, it::next);
        assertThrows(ConcurrentModificationException.class, it::remove);
    }
}
