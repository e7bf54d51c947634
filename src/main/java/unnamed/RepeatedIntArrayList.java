package unnamed;

import java.util.ArrayList;

/** A repeated int field's list; u is the frozen empty list. */
public final class RepeatedIntArrayList extends RepeatedArrayList<Integer> implements RepeatedIntList {
    public static final RepeatedIntArrayList u = new RepeatedIntArrayList(new ArrayList<>(0));

    static {
        u.makeImmutable();
    }

    RepeatedIntArrayList(ArrayList<Integer> items) {
        super(items);
    }

    @Override
    public RepeatedIntArrayList mutableCopy() {
        return new RepeatedIntArrayList(new ArrayList<>(this));
    }
}
