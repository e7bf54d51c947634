package unnamed;

import java.util.Iterator;

/** Base of the read-only iterators; keeps the state it starts in (3: exhausted). */
public abstract class IteratorBase implements Iterator {
    public final int initialState;

    public IteratorBase(int initialState) {
        this.initialState = initialState;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
