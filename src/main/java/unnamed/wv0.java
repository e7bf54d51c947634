package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** The app's snackbar: a short message with an action, at the bottom of the screen for a while. */
public final class wv0 {
    public static final long DURATION_MS = 2750;

    public final ViewGroup parent;
    /** The snackbar's view; its first child is the {@link SnackbarContentLayout}. */
    public final FrameLayout i;

    private wv0(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        i = new FrameLayout(parent.getContext());
        final SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        content.getActionView().setVisibility(View.GONE);
        i.addView(content);
    }

    /** Makes a snackbar with this text for the screen that holds the view. */
    public static wv0 f(View view, CharSequence text) {
        return new wv0((ViewGroup) view, text);
    }

    /** Sets the action: OK calls the listener and closes the snackbar. */
    public wv0 g(final View.OnClickListener listener) {
        final View action = ((SnackbarContentLayout) i.getChildAt(0)).getActionView();
        ((SnackbarContentLayout) i.getChildAt(0)).getActionView().setText("OK");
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
    public void h() {
        parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        i.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, DURATION_MS);
    }

    public void dismiss() {
        parent.removeView(i);
    }
}
