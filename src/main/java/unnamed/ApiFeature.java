package unnamed;

/** A feature an API call needs from the service; the calls here need none. */
public final class ApiFeature {
}
