package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Reads the app set ID of the given scope (1: this app) from the app's preferences, making and
 * saving a random one the first time. A result expires after TTL_MS and is then read again.
 */
public class AppSetIdFetcher extends AppSetIdClientBase {
    public static final String PREFS = "app_set_id";
    public static final long TTL_MS = 24L * 60 * 60 * 1000;

    public final Context context;
    public final int scope;

    public AppSetIdFetcher(Context context, int scope) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.scope = scope;
    }

    @Override
    public AppSetIdResult getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "id_" + scope;
        AppSetIdResult result = new AppSetIdResult();
        result.id = prefs.getString(key, null);
        result.persisted = true;
        if (result.id == null) {
            result.id = UUID.randomUUID().toString();
            result.persisted = prefs.edit().putString(key, result.id).commit();
        }
        result.expiresAtMillis = System.currentTimeMillis() + TTL_MS;
        return result;
    }
}
