package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** The app's snackbar: a short message with an action, at the bottom of the screen for a while. */
public final class Snackbar {
    public static final long DURATION_MS = 2750;

    public final ViewGroup parent;
    /** The snackbar's view; its first child is the {@link SnackbarContentLayout}. */
    public final FrameLayout view;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        view = new FrameLayout(parent.getContext());
        final SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        content.getActionView().setVisibility(View.GONE);
        view.addView(content);
    }

    /** Makes a snackbar with this text for the screen that holds the view. */
    public static Snackbar make(View view, CharSequence text) {
        return new Snackbar((ViewGroup) view, text);
    }

    /** Sets the action: OK calls the listener and closes the snackbar. */
    public Snackbar setAction(final View.OnClickListener listener) {
        final Button action = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        action.setText("OK");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    /** Shows the snackbar; it goes after {@link #DURATION_MS}. */
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, DURATION_MS);
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
