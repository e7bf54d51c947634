/*
 * Binder-backed IInterface proxy that passes binder, descriptor and kind to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InterfaceProxy extends BaseBinderProxy implements IInterface
{
    public InterfaceProxy(final IBinder binder, final String descriptor, final int kind) {
        super(binder, descriptor, kind);
    }
}
