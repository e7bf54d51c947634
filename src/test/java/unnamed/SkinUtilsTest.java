/*
 * Covers the static helpers of SkinUtils under Robolectric: hex and byte conversion, ASCII-only
 * case handling, logging of null elements, Play Store intents, font choice, linking list nodes by
 * id, and a few small view, close and log helpers. Each test pins edge cases (empty, odd length,
 * out of range, ties, null) rather than typical input only.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.EdgeEffect;
import android.widget.TextView;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SkinUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textHelpers() {
        // Mixed case is accepted; 0xFF comes back as the signed byte -1.
        assertArrayEquals(new byte[] {0x0A, -1}, SkinUtils.hexToBytes("0aFF"));
        // An odd number of hex digits yields null rather than a padded result.
        assertNull(SkinUtils.hexToBytes("abc"));
        assertNull(SkinUtils.hexToBytes("zz"));
        // Empty input gives an empty array, not null.
        assertEquals(0, SkinUtils.hexToBytes("").length);
        // Values from 128 to 255 wrap: 200 - 256 = -56; 256 no longer fits and throws.
        assertEquals(-56, SkinUtils.toByteChecked(200));
        assertThrows(IllegalArgumentException.class, () -> SkinUtils.toByteChecked(256));
        // Only A–Z are changed, so the non-ASCII Ç stays upper case.
        assertEquals("ab\u00c7", SkinUtils.toLowerCaseAscii("AB\u00c7"));
        String plain = "ab1";
        // When nothing needs changing, the very same String instance comes back.
        assertSame(plain, SkinUtils.toLowerCaseAscii(plain));
        assertEquals("AB1", SkinUtils.toUpperCaseAscii(plain));
        assertTrue(SkinUtils.equalsIgnoreCaseAscii("Hello", "hELLO"));
        // '@' (0x40) and '`' (0x60) differ by the same 0x20 as letter case pairs, but they are not
        // letters, so they do not match.
        assertFalse(SkinUtils.equalsIgnoreCaseAscii("@", "`"));
    }

    @Test // only the first null below the ceiling is reported
    public void checkNoNullElements() {
        // The ceiling 3 covers both nulls, yet only one entry is logged under ErrorLogger.
        SkinUtils.checkNoNullElements(new Object[] {"a", null, null}, 3);
        assertEquals(1, ShadowLog.getLogsForTag("ErrorLogger").size());
        // The ceiling is not clamped to the array's length: 2 on a one-element array reads past
        // its end.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> SkinUtils.checkNoNullElements(new Object[] {"a"}, 2));
    }

    @Test // id and referrer in params cannot override the arguments
    public void playStoreIntents() {
        HashMap params = new HashMap();
        params.put("id", "other");
        params.put("utm", "x");
        // The "id" entry in params is dropped in favour of the argument, while other entries such
        // as utm follow id and referrer in the query.
        Intent intent = SkinUtils.buildPlayStoreIntent("app", "me", params);
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=app&referrer=me&utm=x"), intent.getData());
        Intent overlay = SkinUtils.buildOverlayIntent("app", "me", "caller", params);
        assertEquals("/d", overlay.getData().getPath());
        assertEquals("app", overlay.getData().getQueryParameter("id"));
        assertTrue(overlay.getBooleanExtra("overlay", false));
        assertEquals("caller", overlay.getStringExtra("callerId"));
    }

    @Test // weight outweighs slant, ties keep the earlier font
    public void fonts() {
        FontVariant upright700 = new FontVariant(700, false);
        FontVariant italic600 = new FontVariant(600, true);
        // Style 3 is Typeface.BOLD_ITALIC; the upright 700 still beats the italic 600, so
        // closeness in weight counts for more than slant.
        assertSame(upright700, SkinUtils.selectBestFont(new FontVariant[] {italic600, upright700}, 3));
        FontVariant first = new FontVariant(300, false);
        // For style 0, weights 300 and 500 count as a tie, and the earlier entry is kept.
        assertSame(first, SkinUtils.selectBestFont(new FontVariant[] {first, new FontVariant(500, false)}, 0));
        assertNull(SkinUtils.selectBestFont(new FontVariant[0], 0));
        // Both family-based factories return null, so the results below come from
        // createFromResourcesFile's own path.
        SkinUtils utils = new SkinUtils() {
            public Typeface createFromFontFamily(android.content.Context c, FontFamilyEntry f, Resources r, int style) { return null; }
            public Typeface createFromFontFamilies(android.content.Context c, FontVariant[] f, int style) { return null; }
        };
        assertNotNull(utils.createFromResourcesFile(app, app.getResources(), com.enhanced.skineditorstudio.R.layout.dialog_info, "x.ttf", 0));
        assertNull(utils.createFromResourcesFile(app, app.getResources(), 0, "x.ttf", 0));
        // Any temporary file the load writes to the cache directory is removed afterwards.
        assertEquals(0, app.getCacheDir().list().length);
        assertThrows(IllegalStateException.class, () -> utils.createFontFromInfo(app, new ArrayList(), 0));
    }

    @Test // from id 3 with startIndex 5 it links 4, then 5
    public void findOrCreateNodeLinks() {
        Segment three = new Segment(3, null);
        // Starting from id 3 and asking for 5 creates the missing 4 first, then 5, linking each
        // one forward and back.
        Segment five = (Segment) SkinUtils.findOrCreateNode(three, 5, Segment::new);
        Segment four = (Segment) three.next;
        assertEquals(4, four.id);
        assertSame(five, four.next);
        assertSame(four, five.prev);
        assertEquals(5, five.id);
        five.next = SkinUtils.CLOSED_STATE;
        // A node whose next is CLOSED_STATE stops the walk: CLOSED_STATE is returned and no node 6
        // is made.
        assertSame(SkinUtils.CLOSED_STATE, SkinUtils.findOrCreateNode(three, 6, Segment::new));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void smallHelpers() {
        IOException cause = new IOException("cause");
        Closeable failing = () -> { throw new IOException("close"); };
        // With a pending cause, the failure from close() is attached as a suppressed exception
        // instead of being thrown.
        SkinUtils.closeFinally(failing, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        // Without a cause, the failure from close() propagates.
        assertThrows(IOException.class, () -> SkinUtils.closeFinally(failing, null));
        assertNull(SkinUtils.lastElement(new ArrayList()));
        assertFalse(SkinUtils.isInstantApp(app));
        EdgeEffect edge = new EdgeEffect(app);
        assertEquals(0f, SkinUtils.getEdgeDistance(edge), 0f);
        TextView view = SkinUtils.createTextView(app, "hi", 0, 0xff000000, 8, "tag");
        // xhdpi has density 2, so a margin of 8 dp becomes 16 px.
        assertEquals(16, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.getLayoutParams().width);
        TickRecorder recorder = new TickRecorder();
        // A null event records nothing; the next call records one entry, with its extras in order.
        SkinUtils.logEvent(recorder, null);
        SkinUtils.logEvent(recorder, new Tick("start"), "a");
        assertEquals(1, recorder.entries.size());
        assertEquals("a", recorder.entries.get(0).extras.get(0));
    }
}
