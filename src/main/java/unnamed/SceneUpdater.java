package unnamed;

import com.enhanced.skineditorstudio.MainActivity;

/** Brings the scene that holds the rebuilt model up to date for the next frame. */
public final class SceneUpdater {
    private SceneUpdater() {
    }

    /**
     * Marks the background colour and every light of the model's scene dirty, so that the next
     * frame sends them all to GL again together with the new model.
     */
    public static void update() {
        SceneGraph scene = (SceneGraph) MainActivity.sceneHolder.parent;
        ((ManagedColor) scene.lmdService).markDirty();
        LightManager lights = (LightManager) scene.lock;
        for (int i = 0; i < lights.lights.size(); i++) {
            Light light = (Light) lights.lights.get(i);
            light.markDirty();
            lights.dirtyFlags[((Integer) lights.lightIndices.get(light)).intValue()] = true;
        }
    }
}
