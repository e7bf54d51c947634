package unnamed;

import android.os.Parcel;

/** The local side of the hsdp service: its binder answers queryLocalInterface with itself. */
public abstract class HpoaServiceStub extends BinderStub implements HpoaService {
    public static final String DESCRIPTOR = "com.google.android.play.core.hsdp.protocol.IHpoaService";

    protected HpoaServiceStub() {
        super(DESCRIPTOR);
    }

    /** The service's calls are not served in this process. */
    @Override
    public boolean dispatchTransaction(int opCode, Parcel parcel, Parcel reply) {
        return false;
    }
}
