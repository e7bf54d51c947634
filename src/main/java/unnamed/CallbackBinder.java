package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder a remote service answers through: it carries the task to complete. */
public final class CallbackBinder extends Binder implements IInterface {
    public final TaskSource callback;

    public CallbackBinder(TaskSource callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
