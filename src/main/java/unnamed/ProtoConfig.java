/*
 * Message type whose shared default instance is created in the static block and registered with
 * MessageBase. That instance is the prototype for the builders, new instances and lazily built
 * parser that dynamicMethod hands out. The enum-valued fields mode and kind are stored offset by 2
 * from the numbers passed to their setters. A presence bit in bitField0 records whether a sub
 * message was set.
 */
package unnamed;

public final class ProtoConfig extends MessageBase {
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread reading a non-null parser also sees it fully built; dynamicMethod
     * fills it on first request.
     */
    private static volatile Parser PARSER;
    /**
     * Holds the number given to setMode minus 2, so setMode(3) stores 1.
     */
    private int mode;
    /**
     * Bit 0x1 records that setSubMessage was called, even when it was called with null.
     */
    private int bitField0;
    private int kind;
    private int limit;
    private NestedConfig subMessage;

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        MessageBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) ProtoConfig.DEFAULT_INSTANCE.createBuilder();
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setSubMessage(final NestedConfig subMessage) {
        this.subMessage = subMessage;
        this.bitField0 |= 0x1;
    }

    public final void setLimit(final int limit) {
        // Unlike setSubMessage, this leaves bitField0 untouched.
        this.limit = limit;
    }

    // Maps the stored value to its enum number; unknown values fall back to 1.
    public final int getMode() {
        // Example: after setMode(4) the stored 2 yields 4; after setMode(0) the stored -2 matches
        // nothing and yields 1.
        int n = this.mode;
        int n2 = 2;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        n2 = 0;
                    }
                    else {
                        n2 = 5;
                    }
                }
                else {
                    n2 = 4;
                }
            }
            else {
                n2 = 3;
            }
        }
        if (n2 == 0) {
            return 1;
        }
        return n2;
    }

    public final int getKind() {
        final int l = EnumValues.forNumber(this.kind);
        // A zero from EnumValues.forNumber is reported as 1.
        if (l == 0) {
            return 1;
        }
        return l;
    }

    public final void setMode(final int n) {
        // Number 1 is refused before any write, so mode keeps its old value.
        if (n == 1) {
            EnumErrors.unrecognized();
            throw null;
        }
        this.mode = n - 2;
    }

    public final void setKind(final int n) {
        if (n == 1) {
            EnumErrors.unrecognized();
            throw null;
        }
        // Same offset as setMode: setKind(5) stores 3, which getKind later passes to
        // EnumValues.forNumber.
        this.kind = n - 2;
    }

    @Override
    public final Object dynamicMethod(final int method, final MessageBase argument) {
        // The method number is mapped to an ordinal; ordinals 0 and 2 to 6 each return one object,
        // and any other ordinal, including 1, reaches throw null.
        final int operation = StringFormatter.toMethodOrdinal(method);
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                throw null;
                            }
                            // Double-checked: the unlocked read skips locking once the parser is
                            // set, and the second read under the class lock ensures only one
                            // ReflectionParser is created.
                            final Parser parser = ProtoConfig.PARSER;
                            if (parser == null) {
                                synchronized (ProtoConfig.class) {
                                    final Parser parser2 = ProtoConfig.PARSER;
                                    if (parser2 == null) {
                                        ProtoConfig.PARSER = new ReflectionParser(ProtoConfig.DEFAULT_INSTANCE);
                                        return ProtoConfig.PARSER;
                                    }
                                    return parser2;
                                }
                            }
                            return parser;
                        }
                        return ProtoConfig.DEFAULT_INSTANCE;
                    }
                    else {
                        return new ProtoConfigBuilder(ProtoConfig.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new ProtoConfig();
                }
            }
            else {
                return new RawMessageInfo(ProtoConfig.DEFAULT_INSTANCE, "", new Object[]
                        { "", "", "", "", "" });
            }
        }
        else {
            // Ordinal 0 answers with the byte 1.
            return (byte) 1;
        }
    }

    public final boolean hasSubMessage() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final NestedConfig getSubMessage() {
        final NestedConfig subMessage = this.subMessage;
        // When no sub message is held, the shared NestedConfig default is returned in place of the
        // null field.
        if (subMessage == null) {
            return NestedConfig.getDefaultInstance();
        }
        return subMessage;
    }
}
