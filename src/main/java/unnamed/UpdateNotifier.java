package unnamed;

/** Tells of an update. */
public interface UpdateNotifier {
}
