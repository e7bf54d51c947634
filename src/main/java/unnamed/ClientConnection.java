package unnamed;

import java.util.HashMap;

/** A connection to an API client, with the listener registrations made through it by key. */
public final class ClientConnection {
    public final ApiClient client;
    public final HashMap<ListenerKey, ListenerRegistration> registrations = new HashMap<>();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }
}
