/*
 * Base for components that need one-time setup: initialize runs the subclass hook onInitialize
 * once and counts it, while repeat calls, or checkInitialized before setup, only log a warning.
 */
package unnamed;

public abstract class Initializable extends ComponentBase {
    public boolean initialized;

    public Initializable(final ComponentContext componentContext) {
        super(componentContext);
        ++stats.createdCount;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            AppLog.warn("Not initialized");
        }
    }

    public abstract void onInitialize();

    public final void initialize() {
        if (!this.initialized) {
            this.onInitialize();
                ++stats.initializedCount;
            // Set only after the hook returns, so a hook that throws leaves the component
            // uninitialized.
            this.initialized = true;
            return;
        }
        AppLog.warn("Can't initialize twice");
    }
}
