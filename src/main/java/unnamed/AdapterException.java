package unnamed;

/** A failure of a provider adapter, with the original cause. */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
