package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a binder interface: the remote binder, its interface descriptor and its kind. */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BaseBinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
