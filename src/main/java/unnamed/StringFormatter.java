package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends both parts to the builder and gives the whole text. */
    public static String build(StringBuilder builder, String part, String suffix) {
        return builder.append(part).append(suffix).toString();
    }
}
