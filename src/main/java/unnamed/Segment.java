package unnamed;

/**
 * A node of a lock-free list with consecutive ids. A removed node is unlinked from its neighbours,
 * except while it is the tail: then it stays until it gets a successor.
 */
public class Segment extends ListNode {
    public final long id;
    private volatile boolean removed;

    public Segment(long id, Segment prev) {
        super(prev);
        this.id = id;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        Object after = next;
        if (!(after instanceof Segment)) {
            return;
        }
        Segment successor = (Segment) after;
        ListNode before = prev;
        successor.prev = before;
        if (before != null) {
            UnsafeHolder.UNSAFE.compareAndSwapObject(before, NEXT_OFFSET, this, successor);
        }
    }
}
