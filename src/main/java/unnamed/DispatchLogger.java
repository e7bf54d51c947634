package unnamed;

import android.content.Context;

/** Logs a dispatched request; AsyncDispatcher calls it on its executor. */
public interface DispatchLogger {
    void log(Context context, DispatchSettings settings, RequestData requestData);
}
