/*
 * Collects dialog settings in a mutable AlertParams that callers fill in before calling create.
 * That method copies the params into a platform AlertDialog.Builder, so each call makes a new
 * dialog from the params as they stand at that moment.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Builds an alert dialog from its {@link AlertParams}. */
public final class AlertBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
