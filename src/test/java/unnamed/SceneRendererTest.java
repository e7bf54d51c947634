/*
 * Drives the activity's renderer against a recording GL stub: surface creation and resizing set up
 * depth testing and a frustum once, then one frame per view mode checks the Y rotation reached,
 * one glDrawElements per node, and that ROTATE alone asks the view for another frame.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;

import com.enhanced.skineditorstudio.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneRendererTest {
    // The renderer sets up GL, draws every node and turns the model by viewMode.
    @Test
    public void drawsEveryNodeTurnedByViewMode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingGl gl = new RecordingGl();
        SceneRenderer renderer = activity.renderer;
        renderer.onSurfaceCreated(gl.gl, null);
        renderer.onSurfaceChanged(gl.gl, 480, 800);
        assertEquals(1, gl.count("glEnable[" + javax.microedition.khronos.opengles.GL10.GL_DEPTH_TEST + "]"));
        assertEquals(1, gl.count("glFrustumf"));
        // The holder plus each of its children is drawn once per frame.
        int nodes = 1 + MainActivity.sceneHolder.children.size();
        int[] requests = {0};
        // Replaces the view with one that only counts requestRender calls, so requests can be
        // counted without a real render thread.
        activity.glView = new GLSurfaceView(activity) {
            @Override
            public void requestRender() {
                requests[0]++;
            }
        };

        String[] modes = {"FRONT", "BACK", "SIDE", "ROTATE", "ROTATE", "VIEW"};
        // FRONT, BACK and SIDE set fixed angles; each ROTATE frame adds one degree to the side's
        // 90, giving 91 and then 92, and VIEW keeps the last angle.
        float[] angles = {0.0f, 180.0f, 90.0f, 91.0f, 92.0f, 92.0f};
        for (int i = 0; i < modes.length; i++) {
            // Clearing the log makes every count below refer to this frame alone.
            gl.calls.clear();
            activity.viewMode = modes[i];
            renderer.onDrawFrame(gl.gl);
            // While turning, every frame asks the view for the next one.
            shadowOf(activity.workerHandler.getLooper()).idle();
            assertEquals(modes[i], modes[i].equals("ROTATE") ? 1 : 0, requests[0]);
            requests[0] = 0;
            assertEquals(modes[i], angles[i], MainActivity.sceneHolder.rotation.y, 0.0f);
            assertTrue(modes[i], gl.count("glRotatef[" + angles[i] + ", 0.0, 1.0, 0.0]") >= 1);
            assertEquals(nodes, gl.count("glDrawElements"));
            // The light and the transparent background are sent on the first frame only.
            assertEquals(i == 0 ? 1 : 0, gl.count("glClearColor[0.0, 0.0, 0.0, 0.0]"));
            assertEquals(i == 0 ? 1 : 0, gl.count("glLightfv[" + javax.microedition.khronos.opengles.GL10.GL_LIGHT0 + ", " + javax.microedition.khronos.opengles.GL10.GL_POSITION));
        }
    }
}
