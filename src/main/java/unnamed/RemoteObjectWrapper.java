package unnamed;

import android.os.Parcel;

/** Wraps a local object as a RemoteObject; only this process can unwrap it. */
public final class RemoteObjectWrapper extends BinderStub implements RemoteObject {
    public final Object wrapped;

    public RemoteObjectWrapper(Object wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    @Override
    public boolean dispatchTransaction(int opCode, Parcel parcel, Parcel reply) {
        return false;
    }
}
