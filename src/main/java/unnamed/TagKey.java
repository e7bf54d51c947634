package unnamed;

/** The key a TaggedValue2 is filed under. */
public interface TagKey {
}
