package unnamed;

public interface ApiClient {
    /** The connected service's interface; null while none is connected. */
    default android.os.IInterface getService() {
        return null;
    }
    void onConnectionFailed(ConnectionStatus event);
}
