package unnamed;

/** Base of the holders that add nothing of their own. */
public abstract class HolderBase {
}
