package unnamed;

/** Readies the scene's resources for a newly created GL surface. */
public enum ResourceLoader {
    INSTANCE;

    /**
     * A new surface comes with a new GL context that holds none of the textures uploaded before,
     * so the texture manager forgets their ids; initScene then uploads them again.
     */
    public void load() {
        TextureManager.instance.reset();
    }
}
