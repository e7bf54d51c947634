// Stands for material's SnackbarContentLayout (served only as an AAR): the snackbar's message and
// action views in a row.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private final TextView messageView;
    private final Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        actionView = new Button(context);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(actionView);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
