package unnamed;

/** A font family as declared in resources: its font files. */
public final class FontFamilyEntry {
    public final FontVariant[] entries;

    public FontFamilyEntry(FontVariant[] entries) {
        this.entries = entries;
    }
}
