package unnamed;

import android.os.RemoteException;

/** Registers a listener with the client; completes the task source. */
public interface RegisterAction {
    void accept(ApiClient client, TaskSource taskSource) throws RemoteException;
}
