package unnamed;

/** The builder of EventPayload. */
public final class EventPayloadBuilder extends MessageBuilder {
    public EventPayloadBuilder(EventPayload defaultInstance) {
        super(defaultInstance);
    }
}
