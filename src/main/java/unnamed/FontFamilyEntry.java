package unnamed;

/** A font family as declared in resources. */
public final class FontFamilyEntry {
}
