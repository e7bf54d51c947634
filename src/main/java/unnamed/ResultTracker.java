package unnamed;

/** Handed to ApiCall.trackResult for the results of pending calls; the calls here record nothing in it. */
public final class ResultTracker {
}
