package unnamed;

import java.util.ArrayList;

/** A repeated int field's list; EMPTY is the frozen empty list. */
public final class RepeatedIntArrayList extends RepeatedArrayList<Integer> implements RepeatedIntList {
    public static final RepeatedIntArrayList EMPTY = new RepeatedIntArrayList(new ArrayList<>(0));

    static {
        EMPTY.makeImmutable();
    }

    RepeatedIntArrayList(ArrayList<Integer> items) {
        super(items);
    }

    @Override
    public RepeatedIntArrayList mutableCopy() {
        return new RepeatedIntArrayList(new ArrayList<>(this));
    }
}
