/*
 * Equality compares the listener by identity, not by its equals, and the type by value. Two keys
 * match only for the same listener object under an equal type string.
 */
package unnamed;

import java.util.Objects;

/** Identifies a registered listener: the listener and the kind of registration. */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerKey)) {
            return false;
        }
        ListenerKey other = (ListenerKey) o;
        return listener == other.listener && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Uses identityHashCode to agree with the == test in equals; a null type adds 0.
        return System.identityHashCode(listener) * 31 + Objects.hashCode(type);
    }
}
