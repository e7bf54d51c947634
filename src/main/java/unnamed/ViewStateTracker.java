package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches one view: on scroll and layout, at most once per timer interval, tells its listeners
 * whether the view shows on screen.
 */
public final class ViewStateTracker implements ViewTreeObserver.OnScrollChangedListener,
        ViewTreeObserver.OnGlobalLayoutListener {
    /** Check interval in ms when the settings give none. */
    public static final long DEFAULT_INTERVAL = 200L;

    /** Weak, so that a tracker kept per view does not keep its view alive. */
    public final WeakReference<View> view;
    public final Set<ViewListenerRegistry> listeners = new CopyOnWriteArraySet<>();
    public final IntervalTimer timer = new IntervalTimer(DEFAULT_INTERVAL);
    public int trackingMode;

    public ViewStateTracker(Context context, View view) {
        this.view = new WeakReference<>(view);
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnScrollChangedListener(this);
        observer.addOnGlobalLayoutListener(this);
    }

    public void setTrackingMode(int mode) {
        trackingMode = mode;
    }

    @Override
    public void onScrollChanged() {
        check();
    }

    @Override
    public void onGlobalLayout() {
        check();
    }

    public void check() {
        View target = view.get();
        if (target == null || !timer.tryAcquire()) {
            return;
        }
        ViewListener state = new ViewListener(target, target.isShown() && target.getGlobalVisibleRect(new Rect()));
        for (ViewListenerRegistry listener : listeners) {
            listener.onViewState(state);
        }
    }
}
