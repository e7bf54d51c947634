/*
 * Builds TimingRecord messages, starting from the default instance given to MessageBuilder.
 */
package unnamed;

/** The builder of TimingRecord. */
public final class DefaultInstanceBuilder extends MessageBuilder {
    public DefaultInstanceBuilder(TimingRecord defaultInstance) {
        super(defaultInstance);
    }
}
