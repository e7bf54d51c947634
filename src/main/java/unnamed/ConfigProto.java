package unnamed;

public final class ConfigProto extends vi4 {
    private static volatile yj4 PARSER;
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private int bitField0_;
    private long sequence_;
    private ConfigEntry config_;
    private SettingsEntry settings_;
    private ExtraEntry extra_;
    private ii4 payload_ = ii4.r;
    private zi4 policy_ = wi4.u;
    private zi4 policyCopy_ = policy_;
    private cj4 tags_ = bk4.u;
    private String label_ = "";
    private cj4 tagsCopy_ = tags_;

    static {
        vi4.s(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigProto parseFrom(byte[] data, oi4 extensionRegistry) throws jj4 {
        vi4 message = vi4.w(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        vi4.x(message);
        return (ConfigProto) message;
    }

    @Override
    public final Object u(int method, vi4 argument) {
        switch (MethodIndexes.indexOf(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", SettingsType.class, "", "", "", "", "", ""};
                return new ck4(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigProto();
            }
            case 4: {
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                yj4 parser = PARSER;
                if (parser == null) {
                    Class clazz = ConfigProto.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ui4(DEFAULT_INSTANCE);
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
}
