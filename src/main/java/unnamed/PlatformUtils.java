package unnamed;

import android.util.Log;
import android.view.View;

import java.util.logging.Logger;

/**
 * The platform part of AppUtils for one class: mode 0 on Android logs through android.util.Log,
 * mode 1 elsewhere through java.util.logging, both under the class's simple name. It holds no
 * views.
 */
public final class PlatformUtils extends AppUtils {
    public final int mode;
    public final String name;

    public PlatformUtils(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public void onMessage(String message) {
        if (mode == 0) {
            Log.i(name, message);
        } else {
            Logger.getLogger(name).info(message);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public View getViewById(int id) {
        return null;
    }
}
