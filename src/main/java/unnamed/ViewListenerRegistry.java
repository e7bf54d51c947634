package unnamed;

/** Receives the visibility state of a tracked view. */
public interface ViewListenerRegistry {
    void onViewState(ViewListener state);
}
