/*
 * Tests a string-keyed registry that turns each registered adapter holder into an entry: the
 * holder's primary wrapper becomes the connect wrapper, the cancel wrapper stays null, and the
 * logging flag records whether verification passed. Whether verification runs at all comes from a
 * shared remote config value, which the @After hook resets.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class ProviderRegistryTest {
    @After
    public void resetConfig() {
        // The config holder is a singleton, so a value set by one test would otherwise reach the
        // next.
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.VERIFY_ADAPTERS, null);
    }

    /**
     * Builds a holder whose adapter hands back the given wrapper, throws if asked for its
     * secondary wrapper, and throws from verify when verifyFails is set.
     */
    private static AdapterHolder holder(WrappedObject wrapper, boolean verifyFails) {
        return new AdapterHolder(new ProviderAdapter() {
            public WrappedObject getPrimaryWrapper() {
                return wrapper;
            }

            public WrappedObject getSecondaryWrapper() {
                throw new IllegalStateException();
            }

            public void verify() {
                if (verifyFails) throw new IllegalStateException();
            }
        });
    }

    @Test
    public void registerThenFind() {
        ProviderRegistry registry = new ProviderRegistry();
        WrappedObject wrapper = new WrappedObject("connect");
        registry.register("net", holder(wrapper, false));
        ProviderEntry entry = registry.find("net");
        assertSame(wrapper, entry.connectWrapper);
        assertNull(entry.cancelWrapper);
        assertTrue(entry.loggingEnabled);
        assertNull(registry.find("other"));
    }

    @Test
    public void firstWinsAndVerifyRules() {
        ProviderRegistry registry = new ProviderRegistry();
        registry.register("a", holder(null, false));
        // A second registration under the same key is ignored: its failing verify leaves the first
        // entry's logging on.
        registry.register("a", holder(null, true));
        assertTrue(registry.find("a").loggingEnabled);
        registry.register("b", holder(null, true));
        // A null holder yields an entry with logging off, just as a failed verify does.
        registry.register("c", null);
        assertFalse(registry.find("b").loggingEnabled);
        assertFalse(registry.find("c").loggingEnabled);
        // With verification switched off in the config, even a null holder registers with logging
        // on.
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.VERIFY_ADAPTERS, false);
        registry.register("d", null);
        assertTrue(registry.find("d").loggingEnabled);
    }
}
