/*
 * Drives ClickAction against a MainActivity started under Robolectric. The first test simulates
 * colour picks for several selected keys and expects each skin category to store its colour in its
 * own SkinState slot. An unknown key leaves the slots alone and hands the composed bitmap to
 * MainActivity.pendingBitmap. The second test covers the other action kinds: a DialogAction, the
 * debug dialog, a download request and a JS prompt. SkinState is static, so clear resets it after
 * every test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsPromptResult;

import com.enhanced.skineditorstudio.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowJsPromptResult;

/** The picker's shared slots and the other kinds (kind 2 runs in the picker's list). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClickActionTest {
    private final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    @org.junit.Before
    public void surface() {
        // The renderer gets a GL surface from RecordingGl before any pick, so that picks can
        // recompose the skin on it.
        a.renderer.onSurfaceCreated(new RecordingGl().gl, null);
    }

    @After
    public void clear() {
        SkinState.reset();
        SkinState.selectedKey = "";
    }

    /**
     * pick sets the selected key, puts the colour into the picker's selection and presses button
     * -1 on its dialog through a kind-0 ClickAction.
     */
    private void pick(String key, int colour) {
        SkinState.selectedKey = key;
        PickerDialog picker = new PickerDialog(a, new DialogListener(8, a));
        picker.selection.set(colour);
        new ClickAction(0, picker).onClick(picker.dialog, -1);
    }

    @Test
    public void categoriesShareTheirColourSlots() {
        pick("special/head/thumbs", 2);
        pick("special/camoskin/thumbs", 3);
        pick("special/jacket/thumbs", 4);
        assertEquals(2, SkinState.eyesIndex);
        assertEquals(3, SkinState.skinIndex);
        assertEquals(4, SkinState.jacketIndex);
        // pendingBitmap is cleared first, so the assertSame below shows that the unknown key set
        // it.
        MainActivity.pendingBitmap = null;
        pick("unknown/thumbs", 5);
        assertEquals(2, SkinState.eyesIndex);
        assertSame(SkinState.composed, MainActivity.pendingBitmap);
    }

    @Test
    public void theOtherKinds() {
        boolean[] done = new boolean[1];
        // Kind 3 runs the DialogAction it was given.
        new ClickAction(3, (DialogAction) () -> done[0] = true).onClick(null, 0);
        assertTrue(done[0]);
        // The debug-dialog form starts an activity, and the test reads that activity's data string
        // from the shadow.
        new ClickAction(new DebugDialog(), a).onClick(null, 0);
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push",
                shadowOf(a).getNextStartedActivity().getDataString());
        DownloadRequest download = new DownloadRequest();
        new ClickAction(5, download).onClick(null, 0);
        // Kind 5 fails the download with the user-cancelled message.
        assertEquals("User canceled the download.", download.error);
        JsPromptResult prompt = ShadowJsPromptResult.newInstance();
        new ClickAction(6, prompt).onClick(null, 0);
        // Kind 6 cancels the JS prompt.
        assertTrue(shadowOf(prompt).wasCancelled());
    }
}
