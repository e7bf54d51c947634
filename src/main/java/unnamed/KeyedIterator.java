/*
 * Filters a source iterator lazily: mode 0 keeps elements a predicate matches, and mode 1 keeps
 * elements contained in an allowed set. hasNext does the search and caches the match in nextItem,
 * and next hands it out and resets the state so the next call searches again. Example: source a,
 * b, c with allowed {b} skips a and yields b, then consumes c and reports exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class KeyedIterator extends IteratorBase {
    public Iterator source;
    public Object filter;
    public int mode;

    // 1: item ready, 2: needs search, 3: exhausted, 4: searching
    public int state = 2;
    public Object nextItem;

    public KeyedIterator(KeyedCollection collection, Set keys, Set allowed) {
        this();
        this.mode = 1;
        this.filter = allowed;
        this.source = keys.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Rejects a call made while a search is already running, for example from inside the
        // predicate.
        Checks.check(this.state != 4);
        switch (this.state - 1) {
            case -1:
                throw null;
            case 0:
                return true;
            case 2:
                return false;
            default:
                // Marks the search as in progress before pulling from the source, so the check
                // above can catch re-entry.
                this.state = 4;
                int i = this.mode;
                Object obj = this.filter;
                Iterator it = this.source;
                Object next = null;
                search:
                while (true) {
                    if (it.hasNext()) {
                        // The loop breaks at the first kept element; elements the filter rejects
                        // are consumed and lost.
                        switch (i) {
                            case 0:
                                ElementPredicate predicate = (ElementPredicate) obj;
                                Object candidate = it.next();
                                if (predicate.matches(candidate)) {
                                    next = candidate;
                                    break search;
                                }
                                break;
                            default:
                                Set set = (Set) obj;
                                Object element = it.next();
                                if (set.contains(element)) {
                                    next = element;
                                    break search;
                                }
                                break;
                        }
                    } else {
                        this.state = 3;
                        break;
                    }
                }
                // When the source runs out, next is still null and state is 3, so the cached item
                // is cleared too.
                this.nextItem = next;
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Going back to state 2 makes the following hasNext search afresh rather than return
            // the same item.
            this.state = 2;
            Object obj = this.nextItem;
            this.nextItem = null;
            return obj;
        } else {
            ErrorLogger.noSuchElement();
            return null;
        }
    }

    public KeyedIterator(Iterator iterator, ElementPredicate predicate) {
        this();
        this.mode = 0;
        this.source = iterator;
        this.filter = predicate;
    }

    public KeyedIterator() {
        super(3);
    }
}
