package unnamed;

/** Errors of the enum fields. */
public final class EnumErrors {
    private EnumErrors() {
    }

    /** The unrecognized value has no number to store. */
    public static void unrecognized() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
