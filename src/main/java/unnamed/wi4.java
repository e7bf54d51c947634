package unnamed;

import java.util.ArrayList;

/** A repeated int field's list; u is the frozen empty list. */
public final class wi4 extends RepeatedArrayList<Integer> implements RepeatedIntList {
    public static final wi4 u = new wi4(new ArrayList<>(0));

    static {
        u.makeImmutable();
    }

    wi4(ArrayList<Integer> items) {
        super(items);
    }

    @Override
    public wi4 mutableCopy() {
        return new wi4(new ArrayList<>(this));
    }
}
