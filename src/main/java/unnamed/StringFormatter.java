package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends value and suffix to sb and returns the whole text. */
    public static String build(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the two labelled numbers to sb and returns the whole text. */
    public static String appendPair(StringBuilder sb, String label1, int value1, String label2, int value2) {
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
        return sb.toString();
    }

    /**
     * Appends value to the builder, padded with leading zeros to the digit count of width (1000 gives
     * four digits: 7 -> "0007", 1234 -> "1234"), and returns the builder's text.
     */
    public static String formatPadded(int value, int width, StringBuilder builder) {
        String digits = Integer.toString(value);
        for (int n = Integer.toString(width).length() - digits.length(); n > 0; n--) {
            builder.append('0');
        }
        return builder.append(digits).toString();
    }

    /** The case of a message's dynamic method: its method number minus 1. */
    public static int toMethodOrdinal(int method) {
        return method - 1;
    }
}
