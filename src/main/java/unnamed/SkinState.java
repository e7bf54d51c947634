package unnamed;

/** The editor's state: the parts of the skin, the current category and the offsets. */
public final class SkinState {
    /** The current category key, {@code <folder>/thumbs}. */
    public static String selectedKey = "";
    /** Reads the bundled images; set when the activity starts. */
    public static SkinLoader imageLoader;
}
