package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Appends i to the builder, padded with leading zeros to the digit count of width (1000 gives
     * four digits: 7 -> "0007", 1234 -> "1234"), and returns the builder's text.
     */
    public static String formatPadded(int i, int width, StringBuilder builder) {
        String digits = Integer.toString(i);
        for (int n = Integer.toString(width).length() - digits.length(); n > 0; n--) {
            builder.append('0');
        }
        return builder.append(digits).toString();
    }
}
