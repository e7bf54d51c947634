package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** The local side of the hsdp service: its binder answers queryLocalInterface with itself. */
public abstract class HpoaServiceStub extends Binder implements HpoaService {
    public static final String DESCRIPTOR = "com.google.android.play.core.hsdp.protocol.IHpoaService";

    /** The service's first transaction code. */
    public static final int ID = IBinder.FIRST_CALL_TRANSACTION;

    protected HpoaServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
