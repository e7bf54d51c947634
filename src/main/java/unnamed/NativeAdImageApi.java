package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/** A native ad's image, local (NativeAdImage) or across a binder (NativeAdImageProxy). */
public interface NativeAdImageApi extends IInterface {
    RemoteObject getImage() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;

    Map getExtras() throws RemoteException;
}
