package unnamed;

/** Holds a value that is set later, once it is there. */
public final class HolderSource {
    public volatile Object value;
}
