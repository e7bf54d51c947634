package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(long value, String format, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(String.format(format, value));
        }
    }
}
