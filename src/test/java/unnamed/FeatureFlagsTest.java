/*
 * Reads both FeatureFlags keys from the shared config store without setting them, so each
 * assertion sees that key's default value, true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FeatureFlagsTest {
    @Test
    public void bothFlagsDefaultToTrue() {
        ConfigValueProvider store = RemoteConfigHolder.INSTANCE.configValues;
        assertEquals(true, store.get(FeatureFlags.debugLoggingFeature));
        assertEquals(true, store.get(FeatureFlags.interceptWebViewFeature));
    }
}
