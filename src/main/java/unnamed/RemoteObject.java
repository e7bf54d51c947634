package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** An object passed across a binder as an opaque handle. */
public interface RemoteObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The local handle if the binder has one, else a handle for the remote one; null for null. */
    static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteObject ? (RemoteObject) local : () -> binder;
    }
}
