/*
 * Returns a message unchanged if it is already a MessageWrapper; otherwise wraps it in
 * ForwardingMessageWrapper.
 */
package unnamed;

public abstract class MessageWrapper extends WrapperBase {

    public static MessageWrapper wrap(Message message) {
        if (message instanceof MessageWrapper) {
            return (MessageWrapper) message;
        }
        return new ForwardingMessageWrapper(message);
    }
}
