/*
 * Backs a repeated field with an ArrayList and adds a one-way freeze: after makeImmutable, add
 * throws, while get, size and mutableCopy keep working. EMPTY is frozen in the static block before
 * any caller can reach it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** A repeated field's list backed by an array list; EMPTY is the frozen empty list. */
public class RepeatedArrayList<E> extends AbstractList<E> implements RepeatedList<E> {
    public static final RepeatedArrayList<Object> EMPTY = new RepeatedArrayList<>(new ArrayList<>(0));

    static {
        EMPTY.makeImmutable();
    }

    private final ArrayList<E> items;
    private boolean modifiable = true;

    RepeatedArrayList(ArrayList<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        items.add(index, element);
        // Bumping modCount lets AbstractList's iterators fail fast when an insert happens during
        // iteration.
        modCount++;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public RepeatedArrayList<E> mutableCopy() {
        // The copy wraps a new ArrayList and starts modifiable, so a frozen list, EMPTY included,
        // can be copied and then changed.
        return new RepeatedArrayList<>(new ArrayList<>(items));
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
