package unnamed;

import android.os.RemoteException;

/** A call made on a connected client (registering or unregistering a listener, a KeyVariant's request); completes the task source. */
public interface RegisterAction {
    void accept(ApiClient client, TaskSource taskSource) throws RemoteException;
}
