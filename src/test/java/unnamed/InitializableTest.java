/*
 * Checks Initializable's one-time lifecycle. checkInitialized before initialize, and a second
 * initialize, each log a warning on AppLog without running onInitialize again. The
 * ComponentContext stats count one creation, from construction, and one initialization. The
 * expected log list shows that the second checkInitialized, made after initialization, logs
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InitializableTest {
    @Test
    public void initializesOnceAndWarnsOnMisuse() {
        ComponentContext context = new ComponentContext();
        int[] calls = {0};
        Initializable component = new Initializable(context) {
            public void onInitialize() {
                calls[0]++;
            }
        };
        component.checkInitialized();
        component.initialize();
        component.initialize();
        component.checkInitialized();
        // onInitialize runs once even though initialize is called twice.
        assertEquals(1, calls[0]);
        assertEquals(1, context.stats.createdCount);
        assertEquals(1, context.stats.initializedCount);
        assertEquals(List.of("Not initialized", "Can't initialize twice"),
                ShadowLog.getLogsForTag("AppLog").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
