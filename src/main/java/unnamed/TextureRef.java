package unnamed;

import java.util.ArrayList;

/** Names a texture of the TextureManager that a scene object is drawn with. */
public final class TextureRef {
    public final String name;
    /** Texture environment entries; the renderer sets the modulate mode once for each. */
    public final ArrayList envs = new ArrayList();

    public TextureRef(String name) {
        this.name = name;
    }
}
