package unnamed;

/** Supplies the measurement flags. */
public final class MeasurementFlagsSupplier implements ValueSupplier {
    public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();

    private MeasurementFlagsSupplier() {
    }

    @Override
    public Object get() {
        return MeasurementFlags.FACTORY;
    }
}
