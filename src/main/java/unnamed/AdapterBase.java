package unnamed;

/** Base of the adapters that stand for a component whose set-up failed; nothing reads the failure. */
public abstract class AdapterBase {
    public AdapterBase(InitializationFailure initializationException) {
    }
}
