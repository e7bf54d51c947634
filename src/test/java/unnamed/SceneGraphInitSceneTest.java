/*
 * Builds the main activity with native graphics and feeds its renderer a recording GL stub, then
 * checks the scene model made when the surface is created and when it is rebuilt. The scene
 * holder, the texture manager, SkinState.selectedKey and MainActivity.launchMode are static, so
 * results would carry between tests unless tearDown puts the two strings back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.enhanced.skineditorstudio.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneGraphInitSceneTest {
    /**
     * setup() takes the activity through its lifecycle, giving every test a fresh instance.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecordingGl gl = new RecordingGl();

    @After
    public void tearDown() {
        SkinState.selectedKey = "";
        MainActivity.launchMode = "start";
    }

    // The whole 64x64 model, outer layers included, each part with an uploaded texture.
    @Test
    public void buildsTheWholeModelWithUploadedTextures() {
        activity.renderer.onSurfaceCreated(gl.gl, null);
        SceneObject holder = MainActivity.sceneHolder;
        // Base: head 6, body 12, limbs 4 x 14; outer: hat 12, body 4 + 8, limbs 4 x 14.
        assertEquals(6 + 12 + 56 + 12 + 12 + 56, holder.numChildren());
        for (int i = 0; i < holder.numChildren(); i++) {
            TextureRef texture = (TextureRef) holder.getChildAt(i).textures.items.get(0);
            // Every part's first texture must be registered by name in the texture manager.
            assertTrue(texture.name, TextureManager.instance.ids.containsKey(texture.name));
        }
        int textures = TextureManager.instance.ids.size();
        // One glTexImage2D per registered name means no texture was uploaded twice during the
        // first build.
        assertEquals(textures, gl.count("glTexImage2D"));
        assertTrue(TextureManager.instance.ids.containsKey("hat_front2"));
        assertTrue(TextureManager.instance.ids.containsKey("body2_left3"));
        assertTrue(TextureManager.instance.ids.containsKey("la2_back1"));
        // With an empty selected key the model sits at y = -1.
        assertEquals(-1.0f, holder.position.y, 0.0f);

        // Rebuilt for a thumbnail folder: placed higher; each name keeps its GL id, new pixels.
        SkinState.selectedKey = "skin/thumbs";
        activity.sceneState.initScene();
        assertEquals(-0.1f, MainActivity.sceneHolder.position.y, 0.0f);
        assertEquals(0.0f, MainActivity.sceneHolder.position.z, 0.0f);
        assertEquals(textures, gl.count("glGenTextures"));
        // With N textures the first build accounts for N uploads and the rebuild for another N,
        // hence 2 * N.
        assertEquals(2 * textures, gl.count("glTexImage2D"));
        // The old holder is detached from the scene rather than reused.
        assertNull(holder.parent);
    }

    @Test
    public void withoutABitmapNoModelIsBuiltButTheViewIsPosted() {
        MainActivity.launchMode = "create";
        MainActivity.pendingBitmap = null;
        // Draining the main looper first means the later isIdle check sees only what
        // onSurfaceCreated posted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.renderer.onSurfaceCreated(gl.gl, null);
        // With launch mode create and no pending bitmap the holder stays empty, yet the surface
        // step still posts work to the main thread.
        assertEquals(0, MainActivity.sceneHolder.numChildren());
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
