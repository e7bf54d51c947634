package unnamed;

public final class FirebaseAnalyticsHolder {
    public static final FirebaseAnalyticsHolder INSTANCE = new FirebaseAnalyticsHolder();

    public final CrashReporter crashReporter = new CrashReporter();
}
