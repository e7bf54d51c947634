package unnamed;

/** Base of the adapters that stand for a component whose set-up failed; keeps that failure. */
public abstract class AdapterBase {
    public final InitializationFailure initializationException;

    public AdapterBase(InitializationFailure initializationException) {
        this.initializationException = initializationException;
    }
}
