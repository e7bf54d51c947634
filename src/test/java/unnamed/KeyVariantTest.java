/*
 * KeyVariant wraps a label supplier. toString returns the supplied label, while a supplier that
 * throws RemoteException yields null and one AppLog entry. Named constants carry fixed labels, and
 * writeTo passes the label to a LabelWriter. accept sends transaction 11 through the service
 * interface of the ApiClient it is given, carrying a callback binder for the caller's TaskSource.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KeyVariantTest {
    @Test
    public void labelsAndWriteTo() {
        assertEquals("TINK", KeyVariant.TINK_VARIANT_1.toString());
        assertEquals("DESTROYED", KeyVariant.DESTROYED_STATUS.getLabel());
        // The two TINK constants are distinct instances.
        assertNotSame(KeyVariant.TINK_VARIANT_1, KeyVariant.TINK_VARIANT_2);
        assertEquals("X", new KeyVariant(() -> "X").toString());
        KeyVariant failed = new KeyVariant(() -> {
            throw new RemoteException("gone");
        });
        assertNull(failed.toString());
        assertEquals(1, ShadowLog.getLogsForTag("AppLog").size());
        StringBuilder out = new StringBuilder();
        // Here, the LabelWriter is StringBuilder.append, so the written label can be read back as
        // a string.
        KeyVariant.LEGACY_VARIANT.writeTo((LabelWriter) out::append);
        assertEquals("LEGACY", out.toString());
    }

    @Test
    public void acceptSendsTransaction11() {
        List<Object> seen = new ArrayList<>();
        // The fake remote enforces the interface token "svc", then records the code, a strong
        // binder and three strings in the order the proxy wrote them.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                seen.addAll(Arrays.asList(code, data.readStrongBinder(), data.readString(), data.readString(), data.readString()));
                return true;
            }
        };
        InterfaceProxy proxy = new InterfaceProxy(remote, "svc", 0);
        TaskSource task = new TaskSource();
        KeyVariant.CRUNCHY_VARIANT.accept(new ApiClient() {
            @Override
            public IInterface getService() {
                return proxy;
            }

            @Override
            public void onConnectionFailed(ConnectionStatus event) {
            }
        }, task);
        // The expected list compares the binder slot with itself, so only the code and the three
        // strings are pinned: the label, an empty string and null.
        assertEquals(Arrays.asList(11, seen.get(1), "CRUNCHY", "", null), seen);
        // The binder sent is a CallbackBinder around the TaskSource given to accept.
        assertSame(task, ((CallbackBinder) seen.get(1)).callback);
    }
}
