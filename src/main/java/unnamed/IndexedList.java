package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over positions 0..size-1, starting at position; items come from getItem. */
public abstract class IndexedList implements ListIterator {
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
        return getItem(position++);
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getItem(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
