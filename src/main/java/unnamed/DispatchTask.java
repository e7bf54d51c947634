package unnamed;

import android.content.Context;

/** Work of a given kind run on an executor; kind 15 hands a request to the dispatcher's logger. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final AsyncDispatcher dispatcher;
    public final Context context;
    public final RequestData requestData;

    public DispatchTask(int kind, AsyncDispatcher dispatcher, Context context, RequestData requestData) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.context = context;
        this.requestData = requestData;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                dispatcher.logger.log(context, dispatcher.settings, requestData);
                break;
            default:
                break;
        }
    }
}
