/*
 * FlagProvider instances do unrelated jobs chosen by a kind number. Each test covers one of them:
 * flag defaults and overrides, cache-hit callbacks and JSON wrapping, building an AEAD primitive
 * from a keyset, turning a Binder into a service interface, and choosing a module version. The
 * local MAX_IDS key reaches FlagProvider.MAX_IDS through the shared config store, so reset clears
 * it after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlagProviderTest {
    /**
     * The flag reports 50 while this key is unset, not this 0L default, so the two are linked only
     * through the store entry.
     */
    private static final ConfigKey MAX_IDS = new ConfigKey("measurement.experiment.max_ids", 0L);

    @After
    public void reset() {
        RemoteConfigHolder.INSTANCE.configValues.set(MAX_IDS, null);
    }

    @Test
    public void flagValuesByKind() {
        assertEquals(50, FlagProvider.MAX_IDS.get());
        assertEquals("https", FlagProvider.ATTRIBUTION_URI_SCHEME.get());
        assertEquals(3600000L, FlagProvider.HOURLY_INTERVAL_MILLIS.get());
        assertEquals(true, FlagProvider.ATTRIBUTION_SERVICE.get());
        assertEquals(100, FlagProvider.LIMIT_FLAG.get());
        assertEquals(true, FlagProvider.LAUNCH_FLAG.get());
        assertEquals(-1, FlagProvider.NO_FLAG.get());
        // A provider built with kind 0 reads no flag and gives -1, the same as NO_FLAG.
        assertEquals(-1, new FlagProvider(0).get());
        RemoteConfigHolder.INSTANCE.configValues.set(MAX_IDS, 7L);
        assertEquals(7, FlagProvider.MAX_IDS.get());
        RemoteConfigHolder.INSTANCE.configValues.set(MAX_IDS, (1L << 32) + 1);
        // (1L << 32) + 1 is 4294967297, and the flag reports 1, so the stored long is narrowed to
        // int and keeps only the low 32 bits.
        assertEquals(1, FlagProvider.MAX_IDS.get());
    }

    @Test
    public void cacheHitCallbacksAndJson() throws Exception {
        FlagProvider.MAX_IDS.onFailure(new Exception());
        FlagProvider.MAX_IDS.onSuccess(null);
        // The two-argument constructor gives kind 3, whose onSuccess destroys the Engine passed to
        // it, as the proxy's flag shows.
        FlagProvider engineKind = new FlagProvider(3, (byte) 0);
        boolean[] destroyed = {false};
        engineKind.onFailure(new Exception());
        engineKind.onSuccess(java.lang.reflect.Proxy.newProxyInstance(Engine.class.getClassLoader(), new Class<?>[] {Engine.class},
                (p, m, a) -> destroyed[0] = m.getName().equals("destroy")));
        assertTrue(destroyed[0]);
        // Four callbacks run but only these two messages appear on the AdsLog tag, one for failure
        // and one for success.
        assertEquals(Arrays.asList("Notification of cache hit failed.", "Notification of cache hit successful."),
                ShadowLog.getLogsForTag("AdsLog").stream().map(l -> l.msg).collect(java.util.stream.Collectors.toList()));
        // onSuccess casts its argument, so a String fails with ClassCastException, while the
        // earlier null passed the cast.
        assertThrows(ClassCastException.class, () -> FlagProvider.MAX_IDS.onSuccess("x"));
        JSONObject json = new JSONObject("{\"a\":1}");
        // parse wraps the JSONObject it is given without copying it.
        assertSame(json, ((ParsedResponse) FlagProvider.MAX_IDS.parse(json)).json);
    }

    @Test
    public void aeadPrimitive() throws Exception {
        byte[] ad = {9};
        // Key 7 is a 16-byte key with a prefixed variant, and key 9 is a 32-byte key with no
        // prefix. The first KeysetView argument picks the primary key.
        KeysetView.Key tink = new KeysetView.Key(7, new byte[16], KeyVariant.ENABLED_STATUS, KeyVariant.TINK_VARIANT_2);
        KeysetView.Key raw = new KeysetView.Key(9, new byte[32], KeyVariant.ENABLED_STATUS, KeyVariant.NO_PREFIX_VARIANT_2);
        AeadPrimitive aead = (AeadPrimitive) FlagProvider.MAX_IDS.create(new KeysetView(7, tink, raw), AeadPrimitive.class);
        byte[] sealed = aead.encrypt("hi".getBytes(), ad);
        // With key 7 as primary, the ciphertext opens with five bytes, 1 then the id 7 in
        // big-endian. A 12-byte nonce, the two plaintext bytes and a 16-byte tag follow, so 5 + 12
        // + 2 + 16 = 35 bytes.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, Arrays.copyOf(sealed, 5));
        assertEquals(5 + 12 + 2 + 16, sealed.length);
        assertEquals("hi", new String(aead.decrypt(sealed, ad)));
        AeadPrimitive rawPrimary = (AeadPrimitive) FlagProvider.MAX_IDS.create(new KeysetView(9, tink, raw), AeadPrimitive.class);
        // A primitive with key 7 as primary still decrypts output from the raw primary, so
        // decryption also tries the keys that have no prefix.
        assertEquals("hi", new String(aead.decrypt(rawPrimary.encrypt("hi".getBytes(), ad), ad)));
        // Changing the associated data from 9 to 8 must fail authentication.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(sealed, new byte[] {8}));
        // A primitive class that is not supported is refused with GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> FlagProvider.MAX_IDS.create(new KeysetView(7, tink), String.class));
    }

    @Test
    public void binderToService() {
        // A null binder gives null, a local HpoaServiceStub is returned as it is, and a plain
        // Binder is wrapped in an InterfaceProxy.
        assertNull(FlagProvider.MAX_IDS.asInterface(null));
        HpoaServiceStub local = new HpoaServiceStub() {};
        assertSame(local, FlagProvider.MAX_IDS.asInterface(local));
        Binder remote = new Binder();
        assertSame(remote, ((InterfaceProxy) FlagProvider.MAX_IDS.asInterface(remote)).asBinder());
    }

    @Test
    public void moduleSelection() {
        // A nonzero local version wins and leaves remote at 0 with selection -1: 3 and 5 give "3 0
        // -1". With local 0, remote 5 is chosen with selection 1. With neither, all three are 0.
        assertEquals("3 0 -1", select(3, 5));
        assertEquals("0 5 1", select(0, 5));
        assertEquals("0 0 0", select(0, 0));
    }

    private static String select(int local, int remote) {
        ModuleSelection s = FlagProvider.MAX_IDS.selectModule(null, "m", new ModuleVersions() {
            public int getLocalVersion(Context context, String moduleId) {
                return local;
            }

            public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
                return remote;
            }
        });
        return s.localVersion + " " + s.remoteVersion + " " + s.selection;
    }
}
