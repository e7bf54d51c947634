// Stands for the ads SDK's interstitial ad: it shows nothing; it counts how often it was shown.
package unnamed;

import android.app.Activity;

public final class Interstitial {
    public int shown;

    public void show(Activity activity) {
        shown++;
    }
}
