package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;

/**
 * The click ID and app IDs that ad URLs carry, kept in the app's preferences. storeClickId records
 * a click-ID event under its alias ("_ac" ad click, "_ai" ad impression) with its parameters.
 */
public final class ClickIdStore {
    public static final String PREFS = "click_ids";
    public static final String KEY_CLICK_ID = "click_id";
    public static final String KEY_GMP_APP_ID = "gmp_app_id";
    public static final String KEY_APP_INSTANCE_ID = "app_instance_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isEnabled(Context context) {
        return (Boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.CLICK_ID_STORE_ENABLED);
    }

    public String getClickId(Context context) {
        return prefs(context).getString(KEY_CLICK_ID, null);
    }

    public String getGmpAppId(Context context) {
        return prefs(context).getString(KEY_GMP_APP_ID, null);
    }

    public String getFbsAppInstanceId(Context context) {
        return prefs(context).getString(KEY_APP_INSTANCE_ID, null);
    }

    /** Saves the event as alias -> click ID and alias.param -> value. */
    public void storeClickId(Context context, String alias, String clickId, Bundle params) {
        SharedPreferences.Editor editor = prefs(context).edit().putString(alias, clickId);
        for (String key : params.keySet()) {
            editor.putString(alias + "." + key, String.valueOf(params.get(key)));
        }
        editor.apply();
    }

    /** A null map gives an empty Bundle; values go in as strings. */
    public static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                bundle.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return bundle;
    }
}
