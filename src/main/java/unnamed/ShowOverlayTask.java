/*
 * Sends one request once the overlay connection holds a service. It puts the request's session
 * token in a Bundle, sends it as message 1 through a Messenger on that binder, and passes any
 * RemoteException to the listener as a text message.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Sends one show request to the connected overlay service; a failure goes to the listener. */
public final class ShowOverlayTask implements Runnable {
    public static final int MSG_SHOW_OVERLAY = 1;

    public final OverlayClient client;
    public final OverlayRequest request;
    public final OverlayCallback listener;

    public ShowOverlayTask(int kind, OverlayClient client, OverlayRequest request, OverlayCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        Bundle data = new Bundle();
        data.putString("sessionToken", request.sessionToken);
        Message message = Message.obtain(null, MSG_SHOW_OVERLAY);
        message.setData(data);
        try {
            // The binder is read when the task runs, not when it is built, so the task picks up
            // the service bound by then.
            new Messenger(client.connection.service).send(message);
        } catch (RemoteException e) {
            listener.onError("Failed to apply OverlayDisplayShowRequest: " + e);
        }
    }
}
