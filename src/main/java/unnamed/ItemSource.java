package unnamed;

/** Items read by position. */
public interface ItemSource {
    int size();

    Object get(int index);
}
