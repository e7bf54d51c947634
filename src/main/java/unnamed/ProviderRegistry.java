/*
 * Keeps one ProviderEntry per name, built from an adapter's two wrappers and a logging flag. Both
 * methods synchronize on the registry, so they never touch the map concurrently.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderRegistry {
    public final HashMap entries = new HashMap();

    public synchronized void register(String name, AdapterHolder provider) {
        // The first registration for a name wins; later calls with the same name return without
        // touching the provider.
        if (entries.containsKey(name)) return;
        WrappedObject connectWrapper = null;
        try {
            connectWrapper = provider != null ? provider.adapter.getPrimaryWrapper() : null;
        } catch (Throwable e) {
            // A failure while getting a wrapper is swallowed and leaves it null, the same as a
            // null provider.
            try {
                throw new AdapterException(e);
            } catch (AdapterException e1) {
                // ignored; the wrapper stays null
            }
        }
        WrappedObject cancelWrapper = null;
        try {
            cancelWrapper = provider != null ? provider.adapter.getSecondaryWrapper() : null;
        } catch (Throwable e) {
            try {
                throw new AdapterException(e);
            } catch (AdapterException e1) {
                // ignored; the wrapper stays null
            }
        }

        boolean loggingEnabled = true;
        // Verification runs only when the remote config flag is set. In that case a null provider
        // or a failed verify turns logging off for the entry.
        if ((boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.VERIFY_ADAPTERS)) {
            if (provider != null) {
                try {
                    provider.verify();
                } catch (AdapterException e) {
                    loggingEnabled = false;
                }
            } else {
                loggingEnabled = false;
            }
        }

        ProviderEntry entry = new ProviderEntry(name, connectWrapper, cancelWrapper, loggingEnabled);
        entries.put(name, entry);
    }

    public synchronized ProviderEntry find(String name) {
        return (ProviderEntry) entries.get(name);
    }
}
