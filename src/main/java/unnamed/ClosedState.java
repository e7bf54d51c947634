package unnamed;

/** A named marker value, such as the link that closes a lock-free list. */
public final class ClosedState {
    public final String name;

    public ClosedState(int kind, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
