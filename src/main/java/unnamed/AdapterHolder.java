package unnamed;

/** Holds a provider's adapter for registration in the ProviderRegistry. */
public final class AdapterHolder {
    public final ProviderAdapter adapter;

    public AdapterHolder(ProviderAdapter adapter) {
        this.adapter = adapter;
    }

    /** Lets the adapter check itself; any failure comes back as an AdapterException. */
    public void verify() throws AdapterException {
        try {
            adapter.verify();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }
}
