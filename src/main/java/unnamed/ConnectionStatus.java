package unnamed;

/** Why a connection to a service failed, as handed to the clients that used it. */
public final class ConnectionStatus {
    public final int errorCode;
    public final String message;

    public ConnectionStatus(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
