package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * The textures of the scene by name. addTexture copies the bitmap's pixels at once (callers
 * recycle the bitmap right after); commit uploads what was added through the renderer's GL and
 * keeps the GL id of each name. A name added again keeps its id and gets the new pixels.
 */
public final class TextureManager {
    public static final TextureManager instance = new TextureManager();

    /** Name to GL texture id, for every uploaded texture. */
    public final HashMap ids = new HashMap();
    /** Name to whether the texture is drawn with mipmapped linear filtering. */
    public final HashMap linear = new HashMap();
    private final LinkedHashMap<String, Bitmap> pending = new LinkedHashMap<>();

    public synchronized void addTexture(Bitmap bitmap, String name) {
        pending.put(name, bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    /** Uploads every texture added since the last commit through SceneRenderer.gl. */
    public static void commit() {
        instance.upload(SceneRenderer.gl);
    }

    /** A new GL context has none of the old textures: forget their ids. */
    public synchronized void reset() {
        ids.clear();
        linear.clear();
    }

    private synchronized void upload(GL10 gl) {
        for (Map.Entry<String, Bitmap> entry : pending.entrySet()) {
            String name = entry.getKey();
            Bitmap bitmap = entry.getValue();
            Integer id = (Integer) ids.get(name);
            if (id == null) {
                int[] generated = new int[1];
                gl.glGenTextures(1, generated, 0);
                id = generated[0];
            }
            gl.glBindTexture(GL10.GL_TEXTURE_2D, id);
            gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, bitmap.getWidth(), bitmap.getHeight(), 0,
                    GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, rgba(bitmap));
            bitmap.recycle();
            ids.put(name, id);
            linear.put(name, Boolean.FALSE);
        }
        pending.clear();
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
    }

    /** The pixels as RGBA bytes, row by row from the top, as glTexImage2D reads them. */
    private static ByteBuffer rgba(Bitmap bitmap) {
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        ByteBuffer bytes = ByteBuffer.allocateDirect(argb.length * 4).order(ByteOrder.nativeOrder());
        for (int pixel : argb) {
            bytes.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
        }
        bytes.position(0);
        return bytes;
    }
}
