package unnamed;

import android.os.RemoteException;

/** Unregisters a listener from the client; completes the task source. */
public interface UnregisterAction {
    void accept(ApiClient client, TaskSource taskSource) throws RemoteException;
}
