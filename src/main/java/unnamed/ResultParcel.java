/*
 * A parcelable result that carries an int code and two strings. writeToParcel frames them as one
 * object with field ids 1 to 3. CREATOR is the factory Android calls to rebuild an instance from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends SafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultCreator(17);
    public final int code;
    public final String message;
    public final String details;

    public ResultParcel(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginField is handed to finishField after all three fields are
        // written. Any new field write must stay between these two calls.
        int headerPosition = SafeParcelWriter.beginField(parcel, 20293);
        // Field 1 is written by hand as a header that declares Integer.BYTES (4) bytes of payload,
        // followed directly by the int.
        SafeParcelWriter.writeHeader(parcel, 1, Integer.BYTES);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeString(parcel, 2, this.message);
        SafeParcelWriter.writeString(parcel, 3, this.details);
        SafeParcelWriter.finishField(parcel, headerPosition);
    }
}
