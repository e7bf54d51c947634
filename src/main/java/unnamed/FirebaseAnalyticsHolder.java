package unnamed;

public final class FirebaseAnalyticsHolder {
}
