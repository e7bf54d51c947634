/*
 * Serves a native ad image over Binder. It holds a drawable, URI, scale, width, height and an
 * extras map, exposes them through NativeAdImageApi getters, and answers incoming transactions by
 * op code with the same values. asInterface is the entry for the other side: given an IBinder, it
 * returns the local object when the binder has a matching local interface, or a NativeAdImageProxy
 * otherwise. All fields are fixed at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdImage extends BinderStub implements NativeAdImageApi {
    public final Drawable drawable;

    public final Uri uri;

    public final double scale;

    public final int width;

    public final int height;

    public final Map extras;

    @Override
    public final RemoteObject getImage() {
        // Each call makes a fresh RemoteObjectWrapper around the drawable, which op code 1 writes
        // to the reply as an interface.
        return new RemoteObjectWrapper(drawable);
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Map getExtras() {
        return extras;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final boolean dispatchTransaction(int opCode, Parcel parcel, Parcel reply) {
        // Op codes 1 to 6 map to image, uri, scale, width, height and extras in that order. Each
        // reply begins with writeNoException, the usual Binder marker that the call succeeded,
        // before the value.
        switch (opCode) {
            case 1: {
                RemoteObject image = getImage();
                reply.writeNoException();
                ParcelWriter.writeInterface(reply, image);
                break;
            }
            case 2:
                reply.writeNoException();
                ParcelWriter.writeParcelable(reply, uri);
                break;
            case 3:
                reply.writeNoException();
                reply.writeDouble(scale);
                break;
            case 4:
                reply.writeNoException();
                reply.writeInt(width);
                break;
            case 5:
                reply.writeNoException();
                reply.writeInt(height);
                break;
            case 6:
                reply.writeNoException();
                reply.writeMap(extras);
                break;
            default:
                // Unknown codes report false as not handled; every handled code returns true after
                // writing its reply.
                return false;
        }
        return true;
    }

    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height, HashMap extras) {
        // This descriptor must equal the one queried in asInterface, or queryLocalInterface will
        // not return this object.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
        // The map is stored as passed, not copied, so later changes by the caller appear in
        // getExtras and in replies.
        this.extras = extras;
    }

    /**
     *  Returns the local implementation if the binder has one, else a proxy for the remote one.
     */
    public static NativeAdImageApi asInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (localInterface instanceof NativeAdImageApi) {
            return (NativeAdImageApi) localInterface;
        }
        return new NativeAdImageProxy(iBinder);
    }
}
