/*
 * Tracks views through ViewVisibilityTracker, which keeps one ViewStateTracker per view, registers
 * itself on it, and passes each checked state on to the registry listeners. The check interval
 * comes from TrackingSettings, unless remote config's CUSTOM_INTERVAL_ENABLED is set; that config
 * lives in the RemoteConfigHolder.INSTANCE singleton.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetConfig() {
        // The singleton outlives each test, so the override is cleared to keep the next test on
        // the settings-based interval.
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.CUSTOM_INTERVAL_ENABLED, null);
    }

    @Test
    public void oneTrackerPerViewForwardsState() {
        List<ViewListener> states = new ArrayList<>();
        // The method reference turns the registry into a collector of every forwarded state.
        ViewListenerRegistry listener = states::add;
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(context, Collections.singleton(listener), new TrackingSettings(false));
        View view = new View(context);
        tracker.trackView(view);
        // Tracking the same view again does not add a second tracker.
        tracker.trackView(view);
        assertEquals(1, tracker.trackedViews.size());
        ViewStateTracker viewTracker = (ViewStateTracker) tracker.trackedViews.get(view);
        assertTrue(viewTracker.listeners.contains(tracker));
        assertEquals(3, viewTracker.trackingMode);
        assertEquals(ViewStateTracker.DEFAULT_INTERVAL, viewTracker.timer.intervalMs);
        // A manual check on the new, unattached view forwards exactly one state, not visible.
        viewTracker.check();
        assertEquals(1, states.size());
        assertSame(view, states.get(0).view);
        assertFalse(states.get(0).visible);
    }

    @Test
    public void intervalFromSettingsAndConfig() {
        View view = new View(context);
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(context, Collections.emptySet(), new TrackingSettings(true));
        tracker.trackView(view);
        ViewStateTracker viewTracker = (ViewStateTracker) tracker.trackedViews.get(view);
        // TrackingSettings(true) gives a 1000 ms interval.
        assertEquals(1000L, viewTracker.timer.intervalMs);
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.CUSTOM_INTERVAL_ENABLED, false);
        // Re-tracking updates the existing tracker in place, so the object fetched earlier now has
        // the default interval.
        tracker.trackView(view);
        assertEquals(ViewStateTracker.DEFAULT_INTERVAL, viewTracker.timer.intervalMs);
    }
}
