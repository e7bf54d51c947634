package unnamed;

/** The builder of SkinPayload. */
public final class ProtoSerializer extends MessageBuilder {
    public ProtoSerializer(SkinPayload defaultInstance) {
        super(defaultInstance);
    }
}
