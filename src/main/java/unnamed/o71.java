package unnamed;

import android.os.Parcel;

/**
 * Safe-parcel writer. Each field starts with an int header: (size << 16) | id, or 0xFFFF0000 | id
 * followed by the size as an int. An object is a field with id 20293 holding its fields.
 */
public final class o71 {
    private o71() {
    }

    /** Begins a field of unknown size; returns where its data starts, for N. */
    public static int I(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field of known size. */
    public static void E(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a string field; a null string writes nothing. */
    public static void t(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = I(parcel, id);
        parcel.writeString(value);
        N(parcel, start);
    }

    /** Finishes the field begun at start by writing its size into its header. */
    public static void N(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
