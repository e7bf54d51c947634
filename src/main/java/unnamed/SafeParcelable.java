package unnamed;

import android.os.Parcelable;

/** Base of the parcelables written in the safe-parcel layout (see SafeParcelWriter). */
public abstract class SafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
