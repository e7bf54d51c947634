package unnamed;

/** Whether only FIPS-compliant crypto may be used. Off unless set. */
public final class FipsMode {
    private static volatile boolean enabled;

    private FipsMode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
