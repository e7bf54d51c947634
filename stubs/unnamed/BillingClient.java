// Stands for Google Play Billing: purchases are looked up and the purchase flow runs, and both
// answer unpaid; only a test's own call to setPaidForTest makes them answer paid.
package unnamed;

import android.app.Activity;

public final class BillingClient {
    private static boolean paid;

    /** The one way to make the stand-in answer paid; for tests only. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /** Receives whether the premium product is owned. */
    public interface PurchasesListener {
        void onPurchases(boolean premium);
    }

    public void queryPurchases(PurchasesListener listener) {
        listener.onPurchases(paid);
    }

    public void launchPurchaseFlow(Activity activity, PurchasesListener listener) {
        listener.onPurchases(paid);
    }
}
