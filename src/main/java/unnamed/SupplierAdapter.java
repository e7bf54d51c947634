/*
 * Supplier that, on each get, reads the HolderSource's current value as a Session and rejects null
 * through checkNotNull.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierAdapter implements Supplier {
    public final HolderSource holder;

    public SupplierAdapter(final HolderSource holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        final Session value = (Session) holder.value;
        AppUtils.checkNotNull(value);
        return value;
    }
}
