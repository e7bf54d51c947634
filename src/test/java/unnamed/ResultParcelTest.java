/*
 * Checks the value behaviour of several result types (equality, hash code, text form and the
 * argument check on PositionInfo) and that a ResultParcel written to an Android Parcel reads back
 * field by field, with Robolectric supplying the Parcel implementation.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultParcelTest {
    @Test
    public void valueTypesCompareByValue() {
        RolloutVariant variant = new RolloutVariant("r", "v");
        assertEquals(variant, new RolloutVariant("r", "v"));
        assertNotEquals(variant, new RolloutVariant("r", "w"));
        assertEquals("RolloutVariant{rolloutId=r, variantId=v}", variant.toString());
        FilesPayload files = new FilesPayload(null, List.of("f"));
        assertEquals(files, new FilesPayload(null, List.of("f")));
        assertEquals(files.hashCode(), new FilesPayload(null, List.of("f")).hashCode());
        assertEquals("FilesPayload{files=[f], orgId=null}", files.toString());
        CrashReport report = new CrashReport("1", "app", 4, "u", null, null, null, "b", "d", null, files, null);
        // CrashReport prints under the name CrashlyticsReport, starting with its first three
        // fields.
        assertTrue(report.toString().startsWith("CrashlyticsReport{sdkVersion=1, gmpAppId=app, platform=4"));
        PositionInfo position = new PositionInfo(null, 1, null, null, 2, 300, 400, -1, -1);
        assertEquals(position, new PositionInfo(null, 1, null, null, 2, 300, 400, -1, -1));
        // One differing field, 300 against 301, is enough to break equality.
        assertNotEquals(position, new PositionInfo(null, 1, null, null, 2, 301, 400, -1, -1));
        // A negative value in the second argument is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new PositionInfo(null, -1, null, null, 0, 0, 0, -1, -1));
        assertEquals("mediaItem=1, period=2, pos=300, contentPos=400, adGroup=0, ad=1",
                new PositionInfo(null, 1, null, null, 2, 300, 400, 0, 1).toString());
    }

    @Test
    public void writtenParcelReadsBack() {
        Parcel parcel = Parcel.obtain();
        new ResultParcel(7, "msg", null).writeToParcel(parcel, 0);
        // The write position is kept so that, after reading, the test can see the reader consumed
        // exactly the bytes the writer produced.
        int written = parcel.dataPosition();
        // The parcel must be rewound first; otherwise the reader would start past the written
        // data.
        parcel.setDataPosition(0);
        ResultParcel back = ResultParcel.CREATOR.createFromParcel(parcel);
        assertEquals(written, parcel.dataPosition());
        assertEquals(7, back.code);
        assertEquals("msg", back.message);
        assertNull(back.details);
        // Returns the parcel to the pool it was obtained from.
        parcel.recycle();
    }
}
