package unnamed;

/** Gives measurement tasks the service they report to. */
public final class MeasurementHost {
    public final MeasurementService service;

    public MeasurementHost(MeasurementService service) {
        this.service = service;
    }
}
