package unnamed;

/** Small static helpers shared by several parts of the app. */
public final class StringFormatter {
    private StringFormatter() {
    }
}
