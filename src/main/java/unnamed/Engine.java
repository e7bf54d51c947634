package unnamed;

public interface Engine {
    android.content.Context getContext();

    void sendEvent(String eventName, java.util.Map payload);
}
