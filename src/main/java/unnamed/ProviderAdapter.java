package unnamed;

/** A provider's adapter: the two wrappers it hands out and its own check. */
public interface ProviderAdapter {
    /** The wrapper used to connect to the provider. */
    WrappedObject getPrimaryWrapper() throws Exception;

    /** The wrapper used to cancel a provider call. */
    WrappedObject getSecondaryWrapper() throws Exception;

    /** Throws when the adapter is not fit for use. */
    void verify() throws Exception;
}
