package unnamed;

import android.os.RemoteException;

/** Reads a label, possibly from a remote service. */
public interface LabelSource {
    String fetchLabel() throws RemoteException;
}
