/*
 * Subclasses supply only getItem; next hands out items in order from the starting position, one
 * per call, until position reaches size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only iterator over positions position..size-1; items come from getItem. */
public abstract class IndexedList implements Iterator {
    public final int size;
    public int position;

    public IndexedList(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object getItem(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // position is read before it is incremented: with size 3 and position 1 the calls are
        // getItem(1), then getItem(2), and then hasNext is false.
        return getItem(position++);
    }
}
