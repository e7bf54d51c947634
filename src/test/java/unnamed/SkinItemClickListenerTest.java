/*
 * Drives MainActivity under Robolectric with native graphics: a category button is clicked, then a
 * grid item, and the test checks what lands in the static state of MainActivity and SkinState.
 * Setup builds the activity and hands its renderer a RecordingGl proxy, so surface creation runs
 * without a device GL. The results live in static fields, so teardown clears them so that one test
 * cannot see the skin or selection left by another.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.widget.GridView;

import com.enhanced.skineditorstudio.MainActivity;
import com.enhanced.skineditorstudio.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Picking grid items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinItemClickListenerTest {
    private MainActivity a;
    private GridView grid;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The renderer is created by the activity but its surface callback is fired by hand; the
        // EGL config argument is passed as null.
        a.renderer.onSurfaceCreated(new RecordingGl().gl, null);
        grid = a.findViewById(R.id.itemGrid);
    }

    @After
    public void clear() {
        // reset() alone does not clear selectedKey, so the next line sets it back as well.
        SkinState.reset();
        SkinState.selectedKey = "";
    }

    @Test
    public void aFreeItemIsComposedIntoTheSkinShownInThePreview() throws Exception {
        a.eyesButton.performClick();
        a.touchY = -1;
        // eyes/eyes0005 has no file of its own: the folder's placeholder stands for it.
        grid.performItemClick(null, 5, 5);
        Bitmap eyes = new SkinLoader(a).load("eyes/placeholder.png", null);
        assertEquals("create", MainActivity.launchMode);
        // The composed skin is offset by one row from the source: the placeholder's pixel at (9,
        // 12) shows up at (9, 11).
        assertEquals(eyes.getPixel(9, 12), MainActivity.pendingBitmap.getPixel(9, 11));
        // The preview is rebuilt from it on the GL thread (its events run in order).
        CountDownLatch built = new CountDownLatch(1);
        // Because the GL thread runs its queue in order, once this latch fires, any rebuild queued
        // by the click has already run.
        a.glView.queueEvent(built::countDown);
        assertTrue(built.await(5, TimeUnit.SECONDS));
        assertSame(MainActivity.pendingBitmap, MainActivity.displayBitmap);
        // The hat's folder is hat/.
        a.hatButton.performClick();
        grid.performItemClick(null, 2, 2);
        Bitmap hat = new SkinLoader(a).load("hat/placeholder.png", null);
        // Hat pixels keep their source position, unlike the eyes above.
        assertEquals(hat.getPixel(40, 4), SkinState.hatResult.getPixel(40, 4));
    }

    @Test
    public void aPremiumItemWhileUnpaidOpensThePremiumDialog() {
        // BillingClient answers unpaid unless a test calls setPaidForTest, so a premium item
        // cannot be applied here.
        a.premiumWingsButton.performClick();
        grid.performItemClick(null, 1, 1);
        // Nothing was composed for the wing slot; the dialog is shown instead.
        assertNull(SkinState.wingResult);
        assertTrue(a.premiumDialog.isShowing());
        a.premiumDialog.findViewById(R.id.buttonPremiumClose).performClick();
        assertFalse(a.premiumDialog.isShowing());
    }
}
