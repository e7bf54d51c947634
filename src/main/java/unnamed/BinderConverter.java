package unnamed;

import android.os.IBinder;

/** Turns a binder into the interface it carries. */
public interface BinderConverter {
    Object asInterface(IBinder iBinder);
}
