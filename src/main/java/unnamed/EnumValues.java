package unnamed;

/**
 * ProtoConfig's kind: the enum value of a stored number (number + 2; 1 is the unrecognized value),
 * 0 for an unknown number. The blank schema does not list the kinds, so every number from 0 on
 * counts as known.
 */
public final class EnumValues {
    private EnumValues() {
    }

    public static int forNumber(int number) {
        return number >= 0 ? number + 2 : 0;
    }
}
