/*
 * Receives float callbacks as a FloatListener and hands each index and value unchanged to
 * FloatTarget.applyFloat with the stored delegate.
 */
package unnamed;

public final class FloatDelegate extends FloatListener {
    public final FloatTarget delegate;

    public FloatDelegate(FloatTarget delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onFloatValue(int i, float value) {
        FloatTarget.applyFloat(delegate, i, value);
    }
}
