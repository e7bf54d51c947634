/*
 * Checks two rules of KeyedIterator. Once the source is exhausted it stays exhausted, so repeated
 * hasNext and next calls ask the source's hasNext only once. A predicate that calls back into
 * hasNext during the search gets IllegalStateException rather than recursing.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class KeyedIteratorTest {
    @Test
    public void exhaustionIsStickyAndSearchIsNotReentrant() {
        int[] pulls = {0};
        Iterator empty = new Iterator() {
            public boolean hasNext() {
                pulls[0]++;
                return false;
            }

            public Object next() {
                throw new AssertionError();
            }
        };
        KeyedIterator it = new KeyedIterator(empty, x -> true);
        assertFalse(it.hasNext());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        // One pull shows that the end result is remembered, not rechecked.
        assertEquals(1, pulls[0]);

        // The array lets the predicate refer to the iterator it belongs to.
        KeyedIterator[] self = new KeyedIterator[1];
        self[0] = new KeyedIterator(List.of("a").iterator(), x -> self[0].hasNext());
        assertThrows(IllegalStateException.class, self[0]::hasNext);
    }
}
