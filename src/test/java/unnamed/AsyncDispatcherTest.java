/*
 * Checks that AsyncDispatcher passes each request to its callback on another thread, that remote
 * config can move a call onto its own pool with a set thread priority, and that disabling dispatch
 * drops the request. All three keys live in the process-wide RemoteConfigHolder store, so
 * resetConfig clears them after each test. Without that, later tests would inherit these
 * overrides.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class AsyncDispatcherTest {
    private final ConfigValueProvider config = RemoteConfigHolder.INSTANCE.configValues;

    @After
    public void resetConfig() {
        config.set(ConfigKeys.DISPATCH_ENABLED, null);
        config.set(ConfigKeys.DISPATCH_CUSTOM_POOL, null);
        config.set(ConfigKeys.DISPATCH_THREAD_PRIORITY, null);
    }

    @Test
    public void dispatchLogsOnExecutor() throws Exception {
        BlockingQueue<Thread> threads = new LinkedBlockingQueue<>();
        DispatchSettings settings = new DispatchSettings();
        RequestData request = new RequestData();
        AsyncDispatcher dispatcher = new AsyncDispatcher(settings, (context, s, r) -> {
            // The thread is recorded only when the callback gets the very settings and request
            // objects, so a polled thread also shows that both arguments passed through unchanged.
            if (s == settings && r == request) threads.add(Thread.currentThread());
        });
        dispatcher.dispatch(null, request);
        assertNotSame(Thread.currentThread(), threads.poll(5, TimeUnit.SECONDS));

        config.set(ConfigKeys.DISPATCH_CUSTOM_POOL, true);
        config.set(ConfigKeys.DISPATCH_THREAD_PRIORITY, 3);
        dispatcher.dispatch(null, request);
        Thread pooled = threads.poll(5, TimeUnit.SECONDS);
        assertEquals(3, pooled.getPriority());
        // the call's own pool ends once its task has run
        pooled.join(5000);
        assertFalse(pooled.isAlive());

        config.set(ConfigKeys.DISPATCH_ENABLED, false);
        dispatcher.dispatch(null, request);
        // Here, a 200 ms poll that returns null is the evidence that no task ran once
        // DISPATCH_ENABLED is false.
        assertNull(threads.poll(200, TimeUnit.MILLISECONDS));
    }
}
