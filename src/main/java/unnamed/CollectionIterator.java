/*
 * Walks an ArrayCollection slot by slot and, depending on kind, yields keys, ArrayEntry views or
 * values, and can remove the last element it returned. It records the collection's modCount when
 * created and throws ConcurrentModificationException from next() or remove() if that count has
 * moved other than by its own removals.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CollectionIterator implements Iterator {
    public final int kind;
    public final ArrayCollection collection;
    public final ArrayCollection collectionRef;
    public int nextIndex;
    public int lastIndex;
    public int expectedModCount;

    public CollectionIterator(ArrayCollection collection, int kind) {
        this.kind = kind;
        this.collection = collection;
        this.collectionRef = collection;
        this.expectedModCount = collection.modCount;
        // An empty collection starts at -1, so hasNext is false at once.
        this.nextIndex = collection.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (this.collectionRef.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            int i = this.nextIndex;
            this.lastIndex = i;
            Object obj = switch (this.kind) {
                case 0 -> this.collection.keys()[i];
                case 1 -> new ArrayEntry(this.collection, i);
                default -> this.collection.values()[i];
            };
            // Example: with count 3, after returning slot 2 the next index would be 3, so it
            // becomes -1 to end iteration.
            int i2 = this.nextIndex + 1;
            if (i2 >= this.collectionRef.count) {
                i2 = -1;
            }
            this.nextIndex = i2;
            return obj;
        } else {
            ErrorLogger.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.collectionRef.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Checks.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // Raises the expected count by 32 before removing, so later checks pass only if the
        // removal changes modCount by exactly 32.
        this.expectedModCount += 32;
        this.collectionRef.remove(this.collectionRef.keys()[this.lastIndex]);
        // Steps back one slot after the removal; if iteration had already reached -1, it becomes
        // -2, which hasNext still reads as finished.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
