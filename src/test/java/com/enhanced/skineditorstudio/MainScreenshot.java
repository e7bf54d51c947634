/*
 * Launches MainActivity in start mode under Robolectric and runs its renderer's surface callbacks
 * and one frame against a RecordingGl that counts calls. It then checks that the shown skin, the
 * scene tree, the uploaded textures and the draw calls all came from the reset skin. Finally it
 * lays out the whole window at the configured screen size and writes it to a PNG under target.
 */
package com.enhanced.skineditorstudio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RecordingGl;
import unnamed.TextureManager;

/** The app's start: launches MainActivity, gives its renderer a surface and a frame, and writes the main screen to target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class MainScreenshot {
    @Test
    public void startBuildsModelFromResetSkin() throws Exception {
        // Static state survives between tests in one JVM, so the display bitmap, the launch mode
        // and the singleton's texture ids are cleared before the activity starts.
        MainActivity.displayBitmap = null;
        MainActivity.launchMode = "start";
        TextureManager.instance.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingGl gl = new RecordingGl();
        activity.renderer.onSurfaceCreated(gl.gl, null);
        activity.renderer.onSurfaceChanged(gl.gl, 320, 240);
        activity.renderer.onDrawFrame(gl.gl);
        // Runs the work the renderer posted back to the main thread, so the assertions below see
        // its results.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap reset = BitmapFactory.decodeStream(activity.getAssets().open("reset.png"));
        assertTrue(MainActivity.displayBitmap.sameAs(reset));
        assertSame(MainActivity.sceneHolder, activity.sceneState.getChildAt(0));
        assertTrue(MainActivity.sceneHolder.numChildren() > 0);
        // ids is filled only when pending textures are uploaded, so this shows the head texture
        // went through a commit.
        assertTrue(TextureManager.instance.ids.containsKey("headfront"));
        assertTrue(gl.count("glDrawElements") > 0);
        assertNotNull(activity.findViewById(R.id.premiumOutfitsButton));

        View decor = activity.getWindow().getDecorView();
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        // The decor view is never shown in a real window here, so it is measured and laid out by
        // hand to the display size before it draws.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
