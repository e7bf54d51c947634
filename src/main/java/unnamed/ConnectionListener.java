package unnamed;

/** Hands a failed connection to the client it concerns, on the handler's thread. */
public interface ConnectionListener {
    void dispatch(ConnectionStatus event);
}
