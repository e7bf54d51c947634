package unnamed;

/** Makes the node that follows prev in a lock-free list. */
public interface SegmentFactory {
    Segment create(long id, Segment prev);
}
