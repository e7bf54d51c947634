/*
 * A MeasurementTask that, when executed, reports the start or end of an ad unit's exposure to the
 * host's MeasurementService, passing the task's inherited createdAt value. The service is read
 * from the host and null-checked on each run.
 */
package unnamed;

import java.util.Objects;

public final class AdExposureTask extends MeasurementTask {
    public final int mode;
    public final String adUnitId;
    public final MeasurementHost host;

    public AdExposureTask(MeasurementHost host, String adUnitId, int mode) {
        super(host, true);
        this.mode = mode;
        this.adUnitId = adUnitId;
        this.host = Objects.requireNonNull(host);
    }

    @Override
    public final void execute() {
        // Only mode 0 begins an exposure; any other mode value ends it.
        switch (this.mode) {
            case 0:
                MeasurementService beginService = this.host.service;
                AppUtils.checkNotNull(beginService);
                beginService.beginAdUnitExposure(this.adUnitId, this.createdAt);
                break;
            default:
                MeasurementService endService = this.host.service;
                AppUtils.checkNotNull(endService);
                endService.endAdUnitExposure(this.adUnitId, this.createdAt);
                break;
        }
    }
}
