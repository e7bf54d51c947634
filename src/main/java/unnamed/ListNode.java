package unnamed;

/**
 * A link of a lock-free list. next is null at the tail, another node, or SkinUtils.CLOSED_STATE
 * once the list is closed; it is changed only by compare-and-swap at NEXT_OFFSET.
 */
public class ListNode {
    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ListNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object next;
    public volatile ListNode prev;

    public ListNode(ListNode prev) {
        this.prev = prev;
    }
}
