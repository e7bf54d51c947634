/*
 * Message type with start, end and duration times in milliseconds plus a presence bit field,
 * plugged into the MessageBase runtime. A default instance is built and registered when the class
 * loads. dynamicMethod answers the runtime's requests, chosen by ordinal, with that instance,
 * fresh instances, a builder, field info or a shared parser.
 */
package unnamed;

public final class TimingRecord extends MessageBase {
    private static final TimingRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private long startTimeMs;
    private long endTimeMs;
    private long durationMs;

    static {
        TimingRecord defaultInstance = new TimingRecord();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TimingRecord.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke, final MessageBase arg) {
        final int methodType = StringFormatter.toMethodOrdinal(methodToInvoke);
        // Ordinal 0 returns 1; ordinal 1 and anything above 6 reach the default branch, where
        // throw null raises NullPointerException.
        switch (methodType) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(TimingRecord.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimingRecord();
            case 4:
                return new DefaultInstanceBuilder(TimingRecord.DEFAULT_INSTANCE);
            case 5:
                return TimingRecord.DEFAULT_INSTANCE;
            case 6:
                Parser parser = TimingRecord.PARSER;
                // Double-checked lazy creation: the volatile read skips locking once the parser is
                // set, and the re-read under the class lock keeps racing threads from each
                // building a parser.
                if (parser == null) {
                    synchronized (TimingRecord.class) {
                        parser = TimingRecord.PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser(TimingRecord.DEFAULT_INSTANCE);
                            TimingRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
