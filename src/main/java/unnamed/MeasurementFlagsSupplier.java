/*
 * One shared Supplier whose get always returns MeasurementFlags.FACTORY, so every caller works
 * with the same flag factory.
 */
package unnamed;

import java.util.function.Supplier;

/** Supplies the measurement flags. */
public final class MeasurementFlagsSupplier implements Supplier {
    public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();

    private MeasurementFlagsSupplier() {
    }

    @Override
    public Object get() {
        return MeasurementFlags.FACTORY;
    }
}
