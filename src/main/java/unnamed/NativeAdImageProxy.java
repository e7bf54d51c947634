/*
 * The client side of a native ad image binder interface. Each getter sends a transaction under its
 * own code through call, reads one typed value from the reply, and recycles the reply. On success
 * the caller owns the reply; on failure call recycles it before rethrowing.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/** Calls a remote NativeAdImage through its binder with the transaction codes 1 to 6. */
public final class NativeAdImageProxy extends BaseBinderProxy implements NativeAdImageApi {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    public NativeAdImageProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }

    /** Sends the call and returns the reply, positioned after its no-exception header. */
    private Parcel call(int code) throws RemoteException {
        Parcel data = obtainParcel();
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, so a remote failure
            // reaches the caller as an exception.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, while the reply is recycled here only
            // when an exception escapes.
            data.recycle();
        }
    }

    @Override
    public RemoteObject getImage() throws RemoteException {
        Parcel reply = call(1);
        RemoteObject image = RemoteObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public Uri getUri() throws RemoteException {
        Parcel reply = call(2);
        // Reads a presence int before the Uri; 0 gives null.
        Uri uri = reply.readTypedObject(Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() throws RemoteException {
        Parcel reply = call(3);
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() throws RemoteException {
        Parcel reply = call(4);
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() throws RemoteException {
        Parcel reply = call(5);
        int height = reply.readInt();
        reply.recycle();
        return height;
    }

    @Override
    public Map getExtras() throws RemoteException {
        Parcel reply = call(6);
        // This class's loader is used to create any parcelable values inside the map.
        Map extras = reply.readHashMap(getClass().getClassLoader());
        reply.recycle();
        return extras;
    }
}
