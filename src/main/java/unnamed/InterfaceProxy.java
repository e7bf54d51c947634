package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InterfaceProxy extends BaseBinderProxy implements IInterface
{
    public InterfaceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
