package unnamed;

import android.os.IInterface;

/** The interface of the hsdp service (descriptor in HpoaServiceStub). */
public interface HpoaService extends IInterface {
}
