package unnamed;

/**
 * Converts EnumOptionsProto's mode between its stored number and its enum value (number + 1,
 * 0 for an unknown number). The blank schema does not list the modes, so every number from 0 on
 * counts as known.
 */
public final class EnumConverter {
    private EnumConverter() {
    }

    public static int toValue(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int toNumber(int value) {
        return value - 1;
    }
}
