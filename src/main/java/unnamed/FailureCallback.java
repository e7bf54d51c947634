package unnamed;

/** Told when an operation failed. */
public interface FailureCallback {
    void onFailure(Throwable error);
}
