package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes binder interfaces and parcelables the way the proxies read them back. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The interface's binder, or a null binder. */
    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    /** 0 for null, else 1 and the parcelable (read back with Parcel.readTypedObject). */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        parcel.writeTypedObject(parcelable, 0);
    }
}
