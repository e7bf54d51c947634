/*
 * Adapter that only passes an initialization failure up to AdapterBase.
 */
package unnamed;

public final class DelegatingAdapter extends AdapterBase {
    public DelegatingAdapter(InitializationFailure initializationException) {
        super(initializationException);
    }
}
