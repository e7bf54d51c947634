package unnamed;

import android.view.View;

/** The action of the "saved" snackbar: it only acknowledges; the snackbar then closes. */
public final class SnackbarListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
