package unnamed;

import android.graphics.Bitmap;

import com.enhanced.skineditorstudio.MainActivity;

/**
 * The outer layers of a 64x64 skin, built as initScene builds the base model: flat boxes under
 * MainActivity.sceneHolder, one pixel 0.1 units, each textured from a crop of displayBitmap. A
 * layer sits 0.05 outside the part it covers, like the outer body layer of initScene.
 */
public final class ModelLayers {
    private ModelLayers() {
    }

    /** The outer layers of the four limbs: trouser legs and sleeves. */
    public static void build() {
        addCuboid("rl2", 0, 32, 4, 12, 4, -0.2f, -1.0f, 0.0f);
        addCuboid("ll2", 0, 48, 4, 12, 4, 0.2f, -1.0f, 0.0f);
        addCuboid("ra2", 40, 32, 4, 12, 4, -0.6f, 0.2f, 0.0f);
        addCuboid("la2", 48, 48, 4, 12, 4, 0.6f, 0.2f, 0.0f);
    }

    /**
     * The six faces of a part's outer layer. The part is w x h x d pixels, centred at (x, y, z);
     * its skin region starts at (u, v) in the usual layout: top and bottom in the first d rows,
     * then right, front, left and back side by side.
     */
    public static void addCuboid(String name, int u, int v, int w, int h, int d, float x, float y, float z) {
        addFace(name + "_top", u + d, v, w, d, 2, x, y + h * 0.05f + 0.05f, z);
        addFace(name + "_btm", u + d + w, v, w, d, 2, x, y - h * 0.05f - 0.05f, z);
        addFace(name + "_right", u, v + d, d, h, 1, x - w * 0.05f - 0.05f, y, z);
        addFace(name + "_front", u + d, v + d, w, h, 0, x, y, z + d * 0.05f + 0.05f);
        addFace(name + "_left", u + d + w, v + d, d, h, 1, x + w * 0.05f + 0.05f, y, z);
        addFace(name + "_back", u + 2 * d + w, v + d, w, h, 0, x, y, z - d * 0.05f - 0.05f);
    }

    /**
     * One face: the w x h pixels at (u, v), centred at (x, y, z), facing z (plane 0), x (plane 1)
     * or y (plane 2). It is cut into strips 4 pixels tall, like the base model's crops, so that
     * every texture is 4 or 8 pixels on a side, sizes that GL ES 1.0 takes.
     */
    public static void addFace(String name, int u, int v, int w, int h, int plane, float x, float y, float z) {
        for (int row = 0; row < h / 4; row++) {
            float along = h * 0.05f - 0.2f - 0.4f * row;
            SceneObject strip;
            if (plane == 0) {
                strip = new Box(w * 0.1f, 0.4f, 0.0f);
                strip.position.set(x, y + along, z);
            } else if (plane == 1) {
                strip = new Box(0.0f, 0.4f, w * 0.1f);
                strip.position.set(x, y + along, z);
            } else {
                // The top rows of a top or bottom face lie towards the back.
                strip = new Box(w * 0.1f, 0.0f, 0.4f);
                strip.position.set(x, y, z - along);
            }
            MainActivity.sceneHolder.addChild(strip);

            String textureName = name + (row + 1);
            Bitmap crop = Bitmap.createBitmap(MainActivity.displayBitmap, u, v + 4 * row, w, 4);
            TextureManager.instance.addTexture(crop, textureName);
            crop.recycle();
            strip.textures.add(new TextureRef(textureName));
        }
    }
}
