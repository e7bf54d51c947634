package unnamed;

import java.util.List;

/** The list of a repeated message field; it is frozen with its message. */
public interface cj4<E> extends List<E> {
    void makeImmutable();

    boolean isModifiable();

    cj4<E> mutableCopy();
}
