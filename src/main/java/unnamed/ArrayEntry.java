/*
 * Views one slot of an ArrayCollection without copying it. Every read and write goes straight to
 * the collection's arrays, so a removal that shifts entries up changes what this entry returns.
 */
package unnamed;

import java.util.Map;

/** The entry at one index of an ArrayCollection, read and written through. */
public final class ArrayEntry implements Map.Entry {
    public final ArrayCollection collection;
    public final int index;

    public ArrayEntry(ArrayCollection collection, int index) {
        this.collection = collection;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return collection.keys()[index];
    }

    @Override
    public Object getValue() {
        return collection.values()[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = collection.values()[index];
        collection.values()[index] = value;
        return old;
    }
}
