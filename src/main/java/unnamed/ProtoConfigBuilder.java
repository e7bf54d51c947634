package unnamed;

/** The builder of ProtoConfig. */
public final class ProtoConfigBuilder extends MessageBuilder {
    public ProtoConfigBuilder(ProtoConfig defaultInstance) {
        super(defaultInstance);
    }
}
