/*
 * Parses a ResultParcel from a Parcel. It checks the object header for id 20293, then walks the
 * field headers up to the object's end. It keeps fields 1 (code), 2 (message) and 3 (details) and
 * skips any other id by its size. Fields that are absent keep 0 or null.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ResultParcel back from the safe-parcel layout that its writeToParcel writes (see SafeParcelWriter). */
public final class ResultCreator implements Parcelable.Creator<ResultParcel> {
    public ResultCreator(int kind) {
    }

    private static int readSize(Parcel parcel, int header) {
        // All ones in the top 16 bits mean the size follows as its own int; otherwise the top half
        // is the size, e.g. header 0x00040001 gives size 4 for field 1.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    @Override
    public ResultParcel createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        // The size counts bytes after the header and any size int, so end is measured from the
        // position readSize leaves.
        int end = parcel.dataPosition() + size;
        int code = 0;
        String message = null;
        String details = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldEnd = readSize(parcel, fieldHeader);
            fieldEnd += parcel.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 1:
                    code = parcel.readInt();
                    break;
                case 2:
                    message = parcel.readString();
                    break;
                case 3:
                    details = parcel.readString();
                    break;
                default:
                    break;
            }
            // Seeking to fieldEnd skips unknown fields and any bytes a known field's read did not
            // consume.
            parcel.setDataPosition(fieldEnd);
        }
        // A field whose declared size runs past end leaves the position beyond it, which this
        // rejects.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        return new ResultParcel(code, message, details);
    }

    @Override
    public ResultParcel[] newArray(int size) {
        return new ResultParcel[size];
    }
}
