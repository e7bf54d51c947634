package unnamed;

import java.util.Iterator;

/** Base of the read-only iterators; the state they start in (3: exhausted) is their own. */
public abstract class IteratorBase implements Iterator {
    public IteratorBase(int initialState) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
