package unnamed;

public interface ApiClient {
    void onConnectionFailed(ConnectionStatus event);
}
