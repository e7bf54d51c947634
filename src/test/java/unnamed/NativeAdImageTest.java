/*
 * NativeAdImage serves an image's drawable, URI, scale, size and extras over Binder, and
 * NativeAdImageProxy reads them back through transactions. The first test runs every getter
 * through the proxy over a local image. The drawable comes back as a RemoteObjectWrapper around
 * the same object, while the other values are equal to the inputs. asInterface returns a local
 * object itself, wraps a plain Binder in a proxy and maps null to null.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdImageTest {
    @Test
    public void gettersThroughBinderProxy() throws Exception {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("alt", "logo");
        ColorDrawable drawable = new ColorDrawable();
        Uri uri = Uri.parse("https://example.com/a.png");
        NativeAdImage image = new NativeAdImage(drawable, uri, 1.5, 30, 40, extras);
        NativeAdImageApi proxy = new NativeAdImageProxy(image);
        // The proxy returns the drawable inside a RemoteObjectWrapper, and the test unwraps it to
        // compare with the original.
        assertSame(drawable, ((RemoteObjectWrapper) proxy.getImage()).wrapped);
        assertEquals(uri, proxy.getUri());
        assertEquals(1.5, proxy.getScale(), 0);
        assertEquals(30, proxy.getWidth());
        assertEquals(40, proxy.getHeight());
        assertEquals(extras, proxy.getExtras());
        // Transaction code 7 is not handled, so dispatchTransaction returns false.
        assertFalse(image.dispatchTransaction(7, Parcel.obtain(), Parcel.obtain()));
    }

    @Test
    public void asInterfaceLocalRemoteAndNull() {
        NativeAdImage image = new NativeAdImage(null, null, 1, 1, 1, new HashMap());
        assertSame(image, NativeAdImage.asInterface(image));
        assertTrue(NativeAdImage.asInterface(new Binder()) instanceof NativeAdImageProxy);
        assertNull(NativeAdImage.asInterface(null));
    }
}
