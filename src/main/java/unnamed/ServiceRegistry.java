package unnamed;

/** The app's shared services. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final EventClassifier classifier = new EventClassifier();
}
