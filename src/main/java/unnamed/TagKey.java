package unnamed;

/** The key a TaggedValue is filed under. */
public interface TagKey {
}
