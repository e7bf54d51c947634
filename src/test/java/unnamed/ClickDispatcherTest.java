/*
 * Runs ClickDispatcher in modes 0, 1 and 2 against an EngineHolder whose engine is a dynamic proxy
 * that counts destroy calls. Modes 0 and 1 together destroy and clear the engine exactly once, and
 * the registered handlers stay. Mode 2 destroys a reinstalled engine and also removes the
 * "/result" handler.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    @Test
    public void destroysTheEngineOnce() {
        int[] destroyed = {0};
        // The proxy answers every method other than destroy with null.
        Engine engine = (Engine) Proxy.newProxyInstance(Engine.class.getClassLoader(), new Class[] {Engine.class},
                (p, m, a) -> m.getName().equals("destroy") ? destroyed[0]++ : null);
        EngineHolder holder = new EngineHolder();
        holder.engine = engine;
        holder.handlers.put("/result", ResultCode.RESULT);
        new ClickDispatcher(holder, 0).run();
        // After both runs the count is still 1, so the engine is not destroyed a second time once
        // the holder's field is null.
        new ClickDispatcher(holder, 1).run();
        assertNull(holder.engine);
        assertEquals(1, destroyed[0]);
        assertTrue(holder.handlers.containsKey("/result"));
        holder.engine = engine;
        new ClickDispatcher(holder, 2).run();
        assertNull(holder.engine);
        assertEquals(2, destroyed[0]);
        assertFalse(holder.handlers.containsKey("/result"));
    }
}
