package unnamed;

/** The head's outer layer (hat layer) of a 64x64 skin, a cube around the head at (0, 1.2, 0). */
public final class ModelExtras {
    private ModelExtras() {
    }

    public static void build() {
        ModelLayers.addCuboid("hat", 32, 0, 8, 8, 8, 0.0f, 1.2f, 0.0f);
    }
}
