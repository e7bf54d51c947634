package unnamed;

/** The extensions a parse may meet. No message here declares extensions, so it finds none. */
public final class ExtensionLookup {
}
