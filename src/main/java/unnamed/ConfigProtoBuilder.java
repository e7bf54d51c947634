package unnamed;

/** The builder of ConfigProto. */
public final class ConfigProtoBuilder extends MessageBuilder {
    public ConfigProtoBuilder(ConfigProto defaultInstance) {
        super(defaultInstance);
    }
}
