package unnamed;

/** Why a connection to a service failed, as handed to the clients that used it. */
public final class ConnectionStatus {
}
