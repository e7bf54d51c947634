package unnamed;

public final class EventClassifier {
}
