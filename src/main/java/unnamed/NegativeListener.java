package unnamed;

import android.content.DialogInterface;

/** A dialog's negative answer: kind 1 cancels the dialog and changes nothing. */
public final class NegativeListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NegativeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
