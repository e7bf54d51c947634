package unnamed;

/** The list of a repeated int field; it is written packed. */
public interface zi4 extends RepeatedList<Integer> {
}
