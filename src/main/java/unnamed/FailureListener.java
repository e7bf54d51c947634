package unnamed;

/** Is told of a failed connection; may be called on any thread. */
public interface FailureListener {
    void post(ConnectionStatus event);
}
