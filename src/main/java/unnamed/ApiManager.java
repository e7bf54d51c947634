package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the connected API clients by key and the handler their callbacks run on. */
public final class ApiManager {
    public final Handler handler;
    public final Map<ApiKey, ApiClient> clients = new ConcurrentHashMap<>();

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
