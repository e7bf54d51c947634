package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The colour picker: a list of the palette's colours; a tap marks one (ClickAction kind 2), OK
 * hands the selection on (ClickAction kind 0).
 */
public final class PickerDialog {
    public final DialogListener listener;
    public final AtomicInteger selection = new AtomicInteger(0);
    public final AlertDialog dialog;

    public PickerDialog(Context context, DialogListener listener) {
        this.listener = listener;
        dialog = new AlertDialog.Builder(context)
                .setTitle("Colour")
                .setSingleChoiceItems(SkinState.PALETTE_NAMES, 0, new ClickAction(2, selection))
                .setPositiveButton("OK", new ClickAction(0, this))
                .setNegativeButton("Cancel", null)
                .create();
    }

    public int getSelection() {
        return selection.get();
    }
}
