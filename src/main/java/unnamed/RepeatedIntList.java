package unnamed;

/** The list of a repeated int field; it is written packed. */
public interface RepeatedIntList extends RepeatedList<Integer> {
}
