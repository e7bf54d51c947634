package unnamed;

import java.util.ArrayList;

/** The textures of a scene object, one per texture unit in order. */
public final class TextureSet {
    public final ArrayList items = new ArrayList();

    public void add(TextureRef texture) {
        items.add(texture);
    }
}
