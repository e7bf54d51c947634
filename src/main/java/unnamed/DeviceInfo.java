package unnamed;

import android.os.Build;

/** One line naming the device: device, model, maker and SDK level. */
public final class DeviceInfo {
    public static final String summary = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
