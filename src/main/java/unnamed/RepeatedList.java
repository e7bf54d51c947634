package unnamed;

import java.util.List;

/** The list of a repeated field; it is frozen with its message. */
public interface RepeatedList<E> extends List<E> {
    void makeImmutable();

    boolean isModifiable();

    RepeatedList<E> mutableCopy();
}
