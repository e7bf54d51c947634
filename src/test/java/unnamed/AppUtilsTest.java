/*
 * Unit tests of the AppUtils helpers: MPEG frame sizes, HTTP cache headers, click ID URL
 * rewriting, app set ID refresh, lenient formatting, precondition and thread checks, and assorted
 * collection, display, platform and table helpers. Several of these touch static state, which
 * reset restores after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // The app set ID and its client are static, and FIPS mode and the remote config flags are
        // global, so each is restored to keep the tests independent of their order.
        AppUtils.appSetIdInfo = null;
        AppUtils.appSetIdClient = null;
        FipsMode.setEnabled(false);
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.CLICK_ID_ENABLED, null);
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.CLICK_ID_APPEND_ENABLED, null);
    }

    @Test
    public void computeFrameSize() {
        // A valid header gives its frame length in bytes, and setting the padding flag makes the
        // frame one byte longer; each malformed header gives -1.
        assertEquals(417, AppUtils.computeFrameSize(0xFFFB9000));
        assertEquals(418, AppUtils.computeFrameSize(0xFFFB9200)); // padding
        assertEquals(312, AppUtils.computeFrameSize(0xFFFF9000)); // MPEG-1 Layer I
        assertEquals(261, AppUtils.computeFrameSize(0xFFF39000)); // MPEG-2 Layer III
        for (int bad : new int[] {0, 0xFFEB9000, 0xFFF99000, 0xFFFB0000, 0xFFFBF000, 0xFFFB9C00}) {
            assertEquals(-1, AppUtils.computeFrameSize(bad));
        }
    }

    /**
     * Pairs up the alternating name and value arguments as headers of a response whose data is the
     * single byte 1.
     */
    private static CacheEntry parse(String... headers) {
        List<Map.Entry<String, String>> list = new ArrayList<>();
        for (int i = 0; i < headers.length; i += 2) {
            list.add(Map.entry(headers[i], headers[i + 1]));
        }
        return AppUtils.parseCacheHeaders(new ServerResponse(new byte[] {1}, list));
    }

    private static void assertNear(long expected, long actual) {
        // now is read before parsing, so expiry times are compared within five seconds rather than
        // exactly.
        assertTrue(expected + " vs " + actual, Math.abs(expected - actual) < 5000);
    }

    @Test
    public void parseCacheHeaders() {
        String date = "Sun, 06 Nov 1994 08:49:37 GMT", hourLater = "Sun, 06 Nov 1994 09:49:37 GMT";
        // The date string is epoch time 784111777000 ms; unparseable text gives 0.
        assertEquals(784111777000L, AppUtils.parseHttpDate(date));
        assertEquals(0L, AppUtils.parseHttpDate("soon"));
        long now = System.currentTimeMillis();
        CacheEntry e = parse("Cache-Control", "max-age=60, stale-while-revalidate=30", "ETag", "x", "Date", date);
        // max-age=60 sets the soft expiry to now plus 60 s, and stale-while-revalidate=30 lets the
        // hard expiry run 30 s further, to now plus 90 s.
        assertNear(now + 60000, e.softTtl);
        assertNear(now + 90000, e.ttl);
        assertEquals("x", e.etag);
        assertEquals(784111777000L, e.serverDate);
        assertEquals(1, e.data[0]);
        e = parse("Cache-Control", "max-age=60,stale-while-revalidate=30,must-revalidate");
        // must-revalidate drops the stale window, so the hard expiry equals the soft one at now
        // plus 60 s.
        assertNear(now + 60000, e.ttl);
        // Cache-Control wins over Expires, even without max-age
        e = parse("Cache-Control", "public", "Date", date, "Expires", hourLater);
        assertNear(now, e.softTtl);
        e = parse("Date", date, "Expires", hourLater);
        // Without Cache-Control, the difference of Expires minus Date (one hour) is added to now
        // for both expiries, and an Expires earlier than Date gives a ttl of 0.
        assertNear(now + 3600000, e.softTtl);
        assertNear(now + 3600000, e.ttl);
        assertEquals(0, parse("Date", hourLater, "Expires", date).ttl);
        // no-cache or no-store yield no cache entry, and so does a response with no data and no
        // headers.
        assertNull(parse("Cache-Control", "max-age=60, no-cache"));
        assertNull(parse("Cache-Control", "no-store"));
        assertNull(AppUtils.parseCacheHeaders(new ServerResponse(null, null)));
    }

    @Test
    public void addClickId() {
        ctx.getSharedPreferences(ClickIdStore.PREFS, Context.MODE_PRIVATE).edit().putString(ClickIdStore.KEY_CLICK_ID, "CID")
                .putString(ClickIdStore.KEY_GMP_APP_ID, "app1").putString(ClickIdStore.KEY_APP_INSTANCE_ID, "inst").commit();
        HashMap<String, Map<String, String>> overrides = new HashMap<>();
        overrides.put("_ac", Map.of("k", "v"));
        // replace: the macro in the URL becomes the click ID
        assertEquals("https://x.test/aclk?id=CID&gmp_app_id=app1&fbs_aiid=inst",
                AppUtils.addClickId("https://x.test/aclk?id=[gw_fbsaeid]", ctx, false, overrides));
        // Replacing stores the click ID under _ac and the override k=v as _ac.k; appending below
        // stores it under _ai.
        assertEquals("CID", ctx.getSharedPreferences(ClickIdStore.PREFS, Context.MODE_PRIVATE).getString("_ac", null));
        assertEquals("v", ctx.getSharedPreferences(ClickIdStore.PREFS, Context.MODE_PRIVATE).getString("_ac.k", null));
        // append: in front of adurl
        String imp = "https://x.test/pagead/adview?a=1&adurl=https://y";
        assertEquals("https://x.test/pagead/adview?a=1&gmp_app_id=app1&fbs_aiid=inst&fbs_aeid=CID&adurl=https://y",
                AppUtils.addClickId(imp, ctx, false, overrides));
        assertEquals("CID", ctx.getSharedPreferences(ClickIdStore.PREFS, Context.MODE_PRIVATE).getString("_ai", null));
        // A URL that already carries fbs_aeid, and an unrelated path, come back unchanged.
        assertEquals("https://x.test/aclk?fbs_aeid=1", AppUtils.addClickId("https://x.test/aclk?fbs_aeid=1", ctx, false, overrides));
        assertEquals("https://x.test/other", AppUtils.addClickId("https://x.test/other", ctx, false, overrides));
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.CLICK_ID_ENABLED, true);
        // Once the click ID flag is set in the remote config, appending happens only when the
        // third argument is true, and setting the append flag to false turns it off again.
        assertEquals(imp, AppUtils.addClickId(imp, ctx, false, overrides));
        assertNotEquals(imp, AppUtils.addClickId(imp, ctx, true, overrides));
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.CLICK_ID_APPEND_ENABLED, false);
        assertEquals(imp, AppUtils.addClickId(imp, ctx, true, overrides));
    }

    private static AppSetIdResult result(long expiresIn, boolean persisted) {
        AppSetIdResult r = new AppSetIdResult();
        r.expiresAtMillis = System.currentTimeMillis() + expiresIn;
        r.persisted = persisted;
        return r;
    }

    @Test
    public void refreshAppSetId() {
        AppUtils.refreshAppSetId(ctx, false);
        AppSetIdResult first = AppUtils.appSetIdInfo;
        assertNotNull(first.id);
        assertFalse(first.isExpired());
        AppUtils.refreshAppSetId(ctx, true); // fresh: kept even when forced
        assertSame(first, AppUtils.appSetIdInfo);
        // An expired but persisted result is kept unless the refresh is forced; forcing fetches
        // again and yields the same ID.
        AppSetIdResult old = AppUtils.appSetIdInfo = result(-1, true);
        AppUtils.refreshAppSetId(ctx, false);
        assertSame(old, AppUtils.appSetIdInfo);
        AppUtils.refreshAppSetId(ctx, true);
        assertEquals(first.id, AppUtils.appSetIdInfo.id);
        // An expired result that was not persisted is fetched again even without force.
        AppUtils.appSetIdInfo = result(-1, false);
        AppUtils.refreshAppSetId(ctx, false);
        assertEquals(first.id, AppUtils.appSetIdInfo.id);
        // A fetcher that throws leaves a result carrying the thrown exception instead of
        // propagating it.
        AppUtils.appSetIdClient = new AppSetIdFetcher(ctx, 1) {
            @Override
            public AppSetIdResult getAppSetIdInfo() {
                throw new ArrayIndexOutOfBoundsException("x");
            }
        };
        AppUtils.appSetIdInfo = null;
        AppUtils.refreshAppSetId(ctx, false);
        assertTrue(AppUtils.appSetIdInfo.error instanceof ArrayIndexOutOfBoundsException);
    }

    @Test
    public void formatLenient() {
        // Surplus placeholders stay as %s, and surplus arguments are appended in brackets, nulls
        // included.
        assertEquals("a 1 b %s", AppUtils.formatLenient("a %s b %s", 1));
        assertEquals("x [1, null]", AppUtils.formatLenient("x", 1, null));
        Object bad = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // An argument whose toString throws is replaced by a marker naming the exception, so
        // formatting does not fail.
        assertTrue(AppUtils.formatLenient("%s", bad).endsWith(" threw java.lang.IllegalStateException>"));
    }

    @Test
    public void checks() throws Exception {
        AppUtils.checkArgument(true);
        assertThrows(IllegalArgumentException.class, () -> AppUtils.checkArgument(false));
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> AppUtils.checkArgumentMessage("m", false)).getMessage());
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> AppUtils.checkNotNull(null)).getMessage());
        assertThrows(NullPointerException.class, () -> AppUtils.checkNotNullMessage(null, "d"));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.checkNotEmpty(""));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.checkNotEmptyMessage(null, "e"));
        assertThrows(IllegalStateException.class, () -> AppUtils.checkState(false));
        assertThrows(IllegalStateException.class, () -> AppUtils.checkStateMessage("s", false));
        // Under Robolectric the test thread is the main looper's thread, so the main-thread checks
        // pass here.
        Handler main = new Handler(Looper.getMainLooper());
        AppUtils.checkMainThread("main");
        AppUtils.checkHandlerThread(main);
        assertThrows(IllegalStateException.class, () -> AppUtils.checkNotMainThread("bg"));
        Throwable[] seen = new Throwable[3];
        // An assertion failing on another thread would not fail the test, so the caught exceptions
        // are kept in seen and checked after join; a missing one leaves null, and getMessage then
        // fails.
        Thread t = new Thread(() -> {
            AppUtils.checkNotMainThread("bg");
            seen[0] = assertThrows(IllegalStateException.class, () -> AppUtils.checkMainThread("main"));
            seen[1] = assertThrows(IllegalStateException.class, () -> AppUtils.checkHandlerThread(main));
        });
        t.start();
        t.join();
        assertEquals("main", seen[0].getMessage());
        // The new thread has no Looper, so the handler check reports a null current looper.
        assertTrue(seen[1].getMessage().endsWith(" thread, but got null current looper."));
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp-420dpi")
    public void smallHelpers() throws Exception {
        File dir = Files.createTempDirectory("del").toFile();
        new File(dir, "sub").mkdir();
        assertTrue(new File(dir, "sub/f").createNewFile() && new File(dir, "g").createNewFile());
        assertTrue(AppUtils.deleteRecursively(dir));
        assertFalse(new File(dir, "sub/f").exists() || new File(dir, "g").exists());
        assertFalse(new File(dir, "sub").exists() || dir.exists());

        List<Integer> list = new ArrayList<>(List.of(0, 1, 2, 3, 4, 5, 6));
        AppUtils.removeIfInRange(list, x -> true, 1, 3);
        assertEquals(List.of(0, 3), list);

        KeyedCollection kc = new KeyedCollection(new LinkedHashSet<>(List.of("a", "b")), Set.of("b"));
        assertEquals("b", AppUtils.firstOrDefault(kc, "d"));
        assertEquals("d", AppUtils.firstOrDefault(new KeyedCollection(Set.of("a"), Set.of()), "d"));

        CollectionHolder holder = new CollectionHolder();
        // The elements at indexes 1 and 2 are shown, and the holder itself appears as (this
        // Collection) rather than its own text.
        assertEquals("[(this Collection), null]", AppUtils.joinArrayForDisplay(new Object[] {1, holder, null, 4}, 1, 2, holder));
        Object[] arr = {1, 2, 3, 4};
        // The range end is exclusive, so indexes 1 and 2 become null.
        AppUtils.fillNulls(arr, 1, 3);
        assertArrayEquals(new Object[] {1, null, null, 4}, arr);

        // Indexes map onto 1 to 6 and wrap: 0 gives 1, 5 gives 6, and 6 gives 1 again.
        assertEquals(1, AppUtils.mapIndexOneBased(0));
        assertEquals(6, AppUtils.mapIndexOneBased(5));
        assertEquals(1, AppUtils.mapIndexOneBased(6));

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // At 420 dpi the density is 420/160 = 2.625, so 100 dp is 262.5 px, rounded to 263, and
        // the 640 dp screen height is 1680 px.
        assertEquals(263, AppUtils.dpToPx(activity, 100));
        assertEquals(1680, AppUtils.getScreenHeightPx(activity));

        String vm = System.getProperty("java.vm.name");
        // On the JVM the platform mode is 1; with java.vm.name set to Dalvik it is 0 and the name
        // is the class's simple name. The property is restored right after the call, so a failing
        // assertion cannot leave it changed.
        assertEquals(1, ((PlatformUtils) AppUtils.forPlatform(AppUtilsTest.class)).mode);
        System.setProperty("java.vm.name", "Dalvik");
        PlatformUtils android = (PlatformUtils) AppUtils.forPlatform(AppUtilsTest.class);
        System.setProperty("java.vm.name", vm);
        assertEquals(0, android.mode);
        assertEquals("AppUtilsTest", android.name);

        AppUtils.ensureNotFipsMode();
        FipsMode.setEnabled(true);
        // With FIPS mode on, the check throws IllegalStateException caused by a
        // GeneralSecurityException.
        assertTrue(assertThrows(IllegalStateException.class, AppUtils::ensureNotFipsMode).getCause() instanceof GeneralSecurityException);

        TransportRequest bare = new TransportRequest();
        // A request without a cache gets a DefaultCache attached, and a request that already has a
        // cache is kept as the same instance.
        assertTrue(AppUtils.createOrWrapDefault(bare).request.getAttribute(HeaderKeys.CACHE) instanceof DefaultCache);
        TransportRequest cached = bare.withCache("mine");
        assertSame(cached, AppUtils.createOrWrapDefault(cached).request);
    }

    @Test
    public void populateSkinTables() {
        AppUtils.populateSkinTables();
        // Index 0 is the empty entry, and the other names carry their index as four zero-padded
        // digits, so 7 becomes skin0007.
        assertEquals("empty", AppUtils.skinNames[0]);
        assertEquals("skin0007", AppUtils.skinNames[7]);
        assertEquals("eyes5532", AppUtils.headNames[5532]);
        assertEquals("outfit0352", AppUtils.outfitNames[352]);
        // The secret table matches the normal skin table at index 243, and every listed table is
        // filled without a null slot.
        assertEquals(AppUtils.secretSkinNames[243], AppUtils.skinNames[243]);
        for (String[] table : new String[][] {AppUtils.jacketNames, AppUtils.pantsNamesAlt, AppUtils.bagNames, AppUtils.jewelNames}) {
            assertFalse(Arrays.asList(table).contains(null));
        }
    }
}
