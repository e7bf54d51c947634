package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The lights of a scene and the GL light slot (0 to 7) each one holds. A slot whose dirty flag is
 * set is switched on or off by the renderer, as its enabled flag says.
 */
public final class LightManager {
    public static final int MAX_LIGHTS = 8;

    public final ArrayList lights = new ArrayList();
    public final ArrayList freeIndices = new ArrayList();
    public final HashMap lightIndices = new HashMap();
    public final boolean[] enabledFlags = new boolean[MAX_LIGHTS];
    public final boolean[] dirtyFlags = new boolean[MAX_LIGHTS];

    public LightManager() {
        for (int i = 0; i < MAX_LIGHTS; i++) {
            freeIndices.add(i);
        }
    }
}
