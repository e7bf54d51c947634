package unnamed;

import java.util.HashMap;

/** Sends one named event with its payload through the engine recorded on the scene graph. */
public final class EventRunnable implements Runnable {
    public final SceneGraph owner;
    public final String eventName;
    public final HashMap payload;

    public EventRunnable(int kind, SceneGraph owner, String eventName, HashMap payload) {
        this.owner = owner;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public void run() {
        Engine engine = (Engine) owner.pendingTask;
        if (engine != null) {
            engine.sendEvent(eventName, payload);
        }
    }
}
