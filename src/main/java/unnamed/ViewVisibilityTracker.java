/*
 * Keeps one ViewStateTracker per View in a weak-keyed map, subscribes itself to each tracker, and
 * relays their state callbacks to its own listeners as notification code 21. Both methods are
 * synchronized on the instance, so map updates and relays do not interleave.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewVisibilityTracker extends ListenerManager implements ViewListenerRegistry {
    public final WeakHashMap trackedViews = new WeakHashMap<>(1);
    public final Context context;
    public final TrackingSettings settings;

    public ViewVisibilityTracker(final Context context, final Set set, final TrackingSettings settings) {
        super(set);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public synchronized void onViewState(final ViewListener state) {
        this.notifyListeners(new ListenerNotification(21, state));
    }

    public synchronized void trackView(final View key) {
        ViewStateTracker viewStateTracker;
        // Repeat calls for the same view reuse its tracker; only a new tracker is subscribed, set
        // to mode 3 and stored.
        if ((viewStateTracker = (ViewStateTracker) trackedViews.get(key)) == null) {
            viewStateTracker = new ViewStateTracker(this.context, key);
            viewStateTracker.listeners.add(this);
            viewStateTracker.setTrackingMode(3);
            trackedViews.put(key, viewStateTracker);
        }
        long timerIntervalMs = ViewStateTracker.DEFAULT_INTERVAL;
        // The remote interval is used only when local settings allow it and the remote flag is
        // true. The timer interval is reset on every call.
        if (this.settings.customIntervalAllowed
                && (Boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.CUSTOM_INTERVAL_ENABLED)) {
            timerIntervalMs = (Long) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.CUSTOM_INTERVAL_MS);
        }
        viewStateTracker.timer.setInterval(timerIntervalMs);
    }
}
