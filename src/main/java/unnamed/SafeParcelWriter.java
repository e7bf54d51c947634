package unnamed;

import android.os.Parcel;

/**
 * Safe-parcel writer. Each field starts with an int header: (size << 16) | id, or 0xFFFF0000 | id
 * followed by the size as an int. An object is a field with id 20293 holding its fields.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Begins a field of unknown size; returns where its data starts, for finishField. */
    public static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field of known size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a string field; a null string writes nothing. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    /** Finishes the field begun at start by writing its size into its header. */
    public static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - Integer.BYTES);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
