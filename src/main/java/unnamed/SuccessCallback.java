package unnamed;

/** Told the result of an operation that succeeded. */
public interface SuccessCallback {
    void onSuccess(Object result);
}
