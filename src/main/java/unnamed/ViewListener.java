package unnamed;

import android.view.View;

/** The visibility state of a tracked view at one check. */
public final class ViewListener {
    public final View view;
    public final boolean visible;

    public ViewListener(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }
}
