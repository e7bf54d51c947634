package unnamed;

/**
 * The verifiers that EnumOptionsProto's blank schema lists beside its enum fields. The runtime
 * reads the fields themselves and never asks them; the getters give the unknown fallback.
 */
public final class EnumVerifiers {
    public static final EnumVerifiers TYPE_VERIFIER = new EnumVerifiers();
    public static final EnumVerifiers MODE_VERIFIER = new EnumVerifiers();
    public static final EnumVerifiers LEVEL_VERIFIER = new EnumVerifiers();

    private EnumVerifiers() {
    }
}
