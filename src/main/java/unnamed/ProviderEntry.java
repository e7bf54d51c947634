/*
 * Holds, for one provider, the wrapper used to connect, the wrapper used to cancel, and whether
 * logging is on.
 */
package unnamed;

/** What ProviderRegistry keeps for one provider name. */
public final class ProviderEntry {
    public final WrappedObject connectWrapper;
    public final WrappedObject cancelWrapper;
    public final boolean loggingEnabled;

    public ProviderEntry(String name, WrappedObject connectWrapper, WrappedObject cancelWrapper, boolean loggingEnabled) {
        this.connectWrapper = connectWrapper;
        this.cancelWrapper = cancelWrapper;
        this.loggingEnabled = loggingEnabled;
    }
}
