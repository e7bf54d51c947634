package unnamed;

/** The MessageWrapper around a message that was not one yet. */
public final class ForwardingMessageWrapper extends MessageWrapper {
    public final Message message;

    public ForwardingMessageWrapper(Message message) {
        this.message = message;
    }
}
