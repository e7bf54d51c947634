package unnamed;

/** Base of the wrappers, which are messages themselves. */
public abstract class WrapperBase implements Message {
}
