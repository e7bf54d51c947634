package unnamed;

/** A map kept in two parallel arrays; the first count slots are in use. */
public final class ArrayCollection {
    public Object[] keyArray;
    public Object[] valueArray;
    public int count;
    // Moves by 32 on each removal.
    public int modCount;

    public ArrayCollection(Object[] keys, Object[] values) {
        this.keyArray = keys;
        this.valueArray = values;
        this.count = keys.length;
    }

    public Object[] keys() {
        return keyArray;
    }

    public Object[] values() {
        return valueArray;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /** Removes the key and its value, moving the later entries up; returns the value or null. */
    public Object remove(Object key) {
        for (int i = 0; i < count; i++) {
            if (key == null ? keyArray[i] == null : key.equals(keyArray[i])) {
                Object value = valueArray[i];
                System.arraycopy(keyArray, i + 1, keyArray, i, count - i - 1);
                System.arraycopy(valueArray, i + 1, valueArray, i, count - i - 1);
                count--;
                keyArray[count] = null;
                valueArray[count] = null;
                modCount += 32;
                return value;
            }
        }
        return null;
    }
}
