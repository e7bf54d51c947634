package unnamed;

/** One font file of a family: its weight (100 to 900) and whether it is italic. */
public final class FontVariant {
    public final int weight;
    public final boolean italic;

    public FontVariant(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
