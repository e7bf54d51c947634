/*
 * Holds one shared instance, made at class load, which owns a click-id store, an event classifier
 * and a crash reporter.
 */
package unnamed;

public final class FirebaseAnalyticsHolder {
    public static final FirebaseAnalyticsHolder INSTANCE = new FirebaseAnalyticsHolder();

    public final ClickIdStore clickIds = new ClickIdStore();

    public final EventClassifier eventClassifier = new EventClassifier();
    public final CrashReporter crashReporter = new CrashReporter();
}
