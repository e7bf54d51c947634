package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** A call to run on a client connection, of a given kind; failures are reported as a Status. */
public abstract class ApiCall {
    /** Status code of a call that failed with a RemoteException. */
    public static final int REMOTE_EXCEPTION = 19;

    public ApiCall(int kind) {
    }

    public abstract boolean shouldResolveMissingFeatures(ClientConnection connection);

    public abstract ApiFeature[] getRequiredFeatures(ClientConnection connection);

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exc);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;

    public abstract void trackResult(ResultTracker tracker, boolean z);

    /** The status that reports a remote failure: its class name and message. */
    public static Status toStatus(RemoteException e) {
        return new Status(REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
