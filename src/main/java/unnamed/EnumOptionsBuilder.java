/*
 * Builds EnumOptionsProto messages from the default instance handed to MessageBuilder.
 */
package unnamed;

/** The builder of EnumOptionsProto. */
public final class EnumOptionsBuilder extends MessageBuilder {
    public EnumOptionsBuilder(EnumOptionsProto defaultInstance) {
        super(defaultInstance);
    }
}
