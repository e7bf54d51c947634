package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The case of a message's dynamic method: its method number minus 1. */
    public static int toMethodOrdinal(int method) {
        return method - 1;
    }
}
