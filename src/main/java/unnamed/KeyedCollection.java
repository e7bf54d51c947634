package unnamed;

import java.util.Set;

/** Two sets looked at together: the keys, and the values that the keys are checked against. */
public final class KeyedCollection {
    public final Set keys;
    public final Set values;

    public KeyedCollection(Set keys, Set values) {
        this.keys = keys;
        this.values = values;
    }
}
