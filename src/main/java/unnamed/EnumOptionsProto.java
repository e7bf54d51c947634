/*
 * Stores three option values (type, mode and level) together with presence bits in bitField0_.
 * Each setter stores an encoded number and sets its bit. Each getter decodes the stored number and
 * turns an unknown result into 1, so reads never return 0. dynamicMethod supplies the default
 * instance, builders, a schema that pairs fields with EnumVerifiers, and a lazily created shared
 * parser.
 */
package unnamed;

public final class EnumOptionsProto extends MessageBase {
    private static volatile Parser PARSER;
    private static final EnumOptionsProto DEFAULT_INSTANCE = new EnumOptionsProto();
    /**
     * The setters set bit 1 for type, bit 2 for mode and bit 4 for level.
     */
    private int bitField0_;
    private int type_;
    private int mode_;
    private int level_;

    /**
     * Builders start from the shared default instance through createBuilder.
     */
    public static EnumOptionsBuilder newBuilder() {
        return (EnumOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, MessageBase argument) {
        // Request numbers are shifted down by one directly, so methods 1, 3, 4, 5, 6 and 7 are
        // answered. For example, method 2 becomes case 1 and reaches throw null, as does any
        // number outside that set.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", EnumVerifiers.TYPE_VERIFIER, "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.LEVEL_VERIFIER};
                return new RawMessageInfo(EnumOptionsProto.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EnumOptionsProto();
            }
            case 4: {
                return new EnumOptionsBuilder(EnumOptionsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return EnumOptionsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = EnumOptionsProto.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    /**
     * Mode passes through EnumConverter in both directions, unlike type and level. A converted
     * value of 0 is reported as 1.
     */
    public final int getMode() {
        int mode = EnumConverter.toValue(mode_);
        if (mode == 0) {
            return 1;
        }
        return mode;
    }

    public final void setMode(int mode) {
        mode_ = EnumConverter.toNumber(mode);
        bitField0_ |= 2;
    }

    /**
     * Stored values 0 to 4 read back as one more (1 to 5), and anything else becomes 0 and then 1.
     * For example, type_ 3 returns 4, and type_ 7 returns 1.
     */
    public final int getType() {
        int type;
        switch (type_) {
            default: {
                type = 0;
                break;
            }
            case 4: {
                type = 5;
                break;
            }
            case 3: {
                type = 4;
                break;
            }
            case 2: {
                type = 3;
                break;
            }
            case 1: {
                type = 2;
                break;
            }
            case 0: {
                type = 1;
            }
        }
        if (type == 0) {
            return 1;
        }
        return type;
    }

    /**
     * Stored values 0 to 5 read back as 1 to 6, and anything else reads as 1. For example, level_
     * 4 returns 5, and level_ -1 returns 1.
     */
    public final int getLevel() {
        int level;
        switch (level_) {
            default: {
                level = 0;
                break;
            }
            case 5: {
                level = 6;
                break;
            }
            case 4: {
                level = 5;
                break;
            }
            case 3: {
                level = 4;
                break;
            }
            case 2: {
                level = 3;
                break;
            }
            case 1: {
                level = 2;
                break;
            }
            case 0: {
                level = 1;
            }
        }
        if (level == 0) {
            return 1;
        }
        return level;
    }

    /**
     * Stores option minus one, so setType(5) writes 4, which getType maps back to 5. setType(0)
     * writes -1, which reads back as 1.
     */
    public final void setType(int option) {
        type_ = option - 1;
        bitField0_ |= 1;
    }

    /**
     * setLevel(6) writes 5, which reads back as 6. Options above 6 or below 1 write values that
     * getLevel reports as 1.
     */
    public final void setLevel(int option) {
        level_ = option - 1;
        bitField0_ |= 4;
    }

    static {
        MessageBase.registerDefaultInstance(EnumOptionsProto.class, DEFAULT_INSTANCE);
    }

    public static EnumOptionsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
