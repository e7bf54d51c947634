package unnamed;

/** The app's shared services. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /** The one event classifier, kept by FirebaseAnalyticsHolder. */
    public final EventClassifier classifier = FirebaseAnalyticsHolder.INSTANCE.eventClassifier;
}
