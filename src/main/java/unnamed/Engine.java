/*
 * An engine that gives its context, sends named events and can be destroyed.
 */
package unnamed;

public interface Engine {
    void destroy();
    android.content.Context getContext();

    void sendEvent(String eventName, java.util.Map payload);
}
