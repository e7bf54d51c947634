/*
 * Presses the main editor screen's buttons in a Robolectric activity with native graphics and
 * checks the results: category grids, random parts, loading a picked image, saving a PNG by
 * MediaStore or to external storage, the settings, info, reset and colour dialogs, nudging a part,
 * the upgrade flow and the policy pages. Each test gets a new activity whose renderer has already
 * created its surface. Most outcomes land in static state such as SkinState and
 * MainActivity.pendingBitmap, so clear resets it and restores SDK_INT, which some tests lower to
 * reach the older storage paths.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.enhanced.skineditorstudio.MainActivity;
import com.enhanced.skineditorstudio.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The editor's buttons on the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinClickListenerTest {
    private MainActivity a;
    /**
     * The real API level, kept so clear can undo a faked lower one.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The surface is created before any button is pressed, as the GL thread would do at
        // start-up.
        a.renderer.onSurfaceCreated(new RecordingGl().gl, null);
    }

    @After
    public void clear() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        SkinState.reset();
        SkinState.selectedKey = "";
    }

    static void click(View button) {
        // performClick returns true only when a click listener ran, so a button without a handler
        // fails here.
        assertTrue(button.performClick());
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Work the dialog button posts to the main thread runs before the test reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseShowsTheCategoryGridAndMakesItCurrent() {
        click(a.eyesButton);
        GridView grid = a.findViewById(R.id.itemGrid);
        // The eyes category shows 98 items and makes its thumbs folder the selected key.
        assertEquals(98, grid.getAdapter().getCount());
        assertEquals("eyes/thumbs", SkinState.selectedKey);
        click(a.premiumWingsButton);
        // The premium wings category reuses the same grid with its own 46 items.
        assertEquals(46, grid.getAdapter().getCount());
        assertEquals("special/wings/thumbs", SkinState.selectedKey);
        click(a.faceButton);
        assertEquals("skin/thumbs", SkinState.selectedKey);
    }

    @Test
    public void randomPutsOnEveryPartFromItsFolder() throws Exception {
        a.touchY = 3;
        click(a.randomButton);
        Bitmap eyes = new SkinLoader(a).load("eyes/placeholder.png", null);
        assertEquals(eyes.getPixel(9, 12), MainActivity.pendingBitmap.getPixel(9, 12));
        // Each of the other parts gets a 64-wide image from its folder.
        for (Bitmap part : new Bitmap[] {SkinState.skinResult, SkinState.jacketResult, SkinState.pantsResult,
                SkinState.hairResult, SkinState.mouthResult}) {
            assertEquals(64, part.getWidth());
        }
        assertEquals("create", MainActivity.launchMode);
        // Randomising switches launch mode to create and hands the composed bitmap over as the
        // pending one.
        assertSame(SkinState.composed, MainActivity.pendingBitmap);
    }

    @Test
    public void loadOpensThePickerAndThePickedImageBecomesTheSkin() throws Exception {
        click(a.loadButton);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // On the current API level the button opens the system photo picker for images.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        assertEquals("image/*", picker.getType());
        File png = new File(a.getCacheDir(), "picked.png");
        // A solid green 32 x 32 PNG in the cache directory is returned as the pick.
        Bitmap picked = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picked.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(picker, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The 32-wide pick is scaled up to the 64-wide skin, and its green reaches the pending
        // bitmap at (20, 20).
        assertEquals(64, SkinState.skinResult.getWidth());
        assertEquals(0xFF00FF00, MainActivity.pendingBitmap.getPixel(20, 20));
        // Below API 30 without the storage permission, the permission is asked instead.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        click(a.loadButton);
        // Request code 1001 identifies this permission request.
        assertEquals(1001, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // With the permission, the chooser opens; its answer ends in the same place.
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Takes the earlier picker intent off the list, so the next read returns the chooser.
        shadowOf(a).getNextStartedActivityForResult();
        click(a.loadButton);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Resetting first shows that the chooser's answer alone produces the green pixel.
        SkinState.reset();
        shadowOf(a).receiveResult(chooser, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(0xFF00FF00, MainActivity.pendingBitmap.getPixel(20, 20));
    }

    @Test
    public void saveWritesThePngWhereTheApiLevelSays() throws Exception {
        // A blank 64 x 64 bitmap is what the save button writes.
        MainActivity.displayBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The shadow resolver gives the first MediaStore insert id 1; registering a stream for
        // that URI captures the written bytes.
        shadowOf(a.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        click(a.saveButton);
        // Byte 1 of every PNG signature is 'P'.
        assertEquals('P', png.toByteArray()[1]);
        // Each press of save shows the interstitial ad once.
        assertEquals(1, a.interstitialAd.shown);
        // From API 29 the image is inserted with relative_path Pictures and a success text appears
        // in the content view.
        assertEquals("Pictures", shadowOf(a.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("relative_path"));
        assertNotNull(findText(a.findViewById(android.R.id.content), "Saved to /Pictures"));
        // Below API 29 the file goes to the Pictures folder on external storage.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // A plain file where the skins folder should be blocks the save, so no success text shows.
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/MineCraft-Skins");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile() && folder.isFile());
        click(a.saveButton);
        assertNull(findText(a.findViewById(android.R.id.content), "Saved to /Pictures/MineCraft-Skins"));
        assertTrue(folder.delete());
        // With the file gone, the folder is created and holds one file named with the CustomSkin-
        // prefix.
        click(a.saveButton);
        String[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures/MineCraft-Skins").list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("CustomSkin-"));
        // The ad count includes the blocked save: one per press, three presses.
        assertEquals(3, a.interstitialAd.shown);
    }

    /**
     * Depth-first search of the view tree for a TextView with exactly this text; returns the first
     * match, or null when none.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsAndInfoDialogsOpenAndClose() {
        // Settings opens the extra dialog, its info button opens the info dialog, and each close
        // button dismisses only its own dialog.
        click(a.settingsButton);
        assertTrue(a.extraDialog.isShowing());
        click(a.extraDialog.findViewById(R.id.buttonInfo));
        assertTrue(a.infoDialog.isShowing());
        click(a.infoDialog.findViewById(R.id.buttonInfoClose));
        assertFalse(a.infoDialog.isShowing());
        click(a.extraDialog.findViewById(R.id.buttonClose));
        assertFalse(a.extraDialog.isShowing());
    }

    @Test
    public void resetAsksAndYesClearsEverything() {
        // Randomising first fills the parts and touchY is moved, so reset has something to undo.
        click(a.randomButton);
        a.touchY = 2;
        click(a.resetButton);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reset Skin?", shadowOf(ask).getTitle().toString());
        // Pressing the visible No button leaves the parts in place.
        assertEquals(View.VISIBLE, ask.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(SkinState.eyesResult);
        // Yes zeroes the offset, empties the parts and hands the freshly composed bitmap over as
        // pending.
        press(ask, AlertDialog.BUTTON_POSITIVE);
        assertEquals(0.0f, a.touchY, 0.0f);
        assertNull(SkinState.eyesResult);
        assertNull(SkinState.skinResult);
        assertSame(SkinState.composed, MainActivity.pendingBitmap);
    }

    @Test
    public void nudgeMovesTheCurrentPartClampedAndAlertsOtherwise() {
        // Glasses move along touchX: six presses stop at -4, the clamp.
        click(a.glassesButton);
        for (int i = 0; i < 6; i++) {
            click(a.adjustUpButton);
        }
        assertEquals(-4.0f, a.touchX, 0.0f);
        // After picking eyes item 1, six presses down stop touchY at +4.
        click(a.eyesButton);
        ((GridView) a.findViewById(R.id.itemGrid)).performItemClick(null, 1, 1);
        for (int i = 0; i < 6; i++) {
            click(a.buttonAdjustDown);
        }
        assertEquals(4.0f, a.touchY, 0.0f);
        assertEquals(0xFFFF0000, MainActivity.pendingBitmap.getPixel(9, 16));
        // The mouth moves along touchZ; three presses reach -2.
        click(a.mouthButton);
        for (int i = 0; i < 3; i++) {
            click(a.adjustUpButton);
        }
        assertEquals(-2.0f, a.touchZ, 0.0f);
        // Hair cannot be nudged: an alert names the adjustable parts and touchX keeps its -4.
        click(a.hairButton);
        click(a.adjustUpButton);
        assertEquals("Please select Eyes, Glasses or Mouth to adjust",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(-4.0f, a.touchX, 0.0f);
    }

    @Test
    public void recolourAppliesThePickedColourToTheCurrentPart() {
        // Hair item 3 is chosen and the pixel at (0, 8) recorded before recolouring.
        click(a.hairButton);
        ((GridView) a.findViewById(R.id.itemGrid)).performItemClick(null, 3, 3);
        int before = MainActivity.pendingBitmap.getPixel(0, 8);
        click(a.colorButton);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing colour entry 1 and confirming stores it as the hair index and changes that
        // pixel.
        picker.getListView().performItemClick(null, 1, 1);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, SkinState.hairIndex);
        assertNotEquals(before, MainActivity.pendingBitmap.getPixel(0, 8));
    }

    @Test
    public void upgradeAsksBillingWhichAnswersUnpaid() {
        // The upgrade button opens the premium dialog, kept as premiumDialog.
        click(a.premiumButton);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertSame(a.premiumDialog, premium);
        // The test billing switch starts unpaid, so the first upgrade unlocks nothing.
        click(premium.findViewById(R.id.buttonUpgrade));
        assertFalse(a.premiumUnlocked);
        BillingClient.setPaidForTest(true);
        try {
            click(premium.findViewById(R.id.buttonUpgrade));
            assertTrue(a.premiumUnlocked);
        } finally {
            // The switch is static; the finally block puts it back even if the assertion fails.
            BillingClient.setPaidForTest(false);
        }
    }

    @Test
    public void privacyAndTermsOpenTheirPagesWhereABrowserIs() {
        click(a.settingsButton);
        click(a.extraDialog.findViewById(R.id.buttonPrivacy));
        // With no browser able to handle the link, nothing is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers the same browser for both the privacy and the terms page, after which each
        // button starts a view activity for its own address.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy/")), browser);
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/tos/")), browser);
        click(a.extraDialog.findViewById(R.id.buttonPrivacy));
        assertEquals("https://app.example/privacy-policy/", shadowOf(a).getNextStartedActivity().getDataString());
        click(a.extraDialog.findViewById(R.id.buttonTerms));
        assertEquals("https://app.example/tos/", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
