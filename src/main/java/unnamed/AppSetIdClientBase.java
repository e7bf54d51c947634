package unnamed;

/** Reads the app set ID. */
public abstract class AppSetIdClientBase {
    public abstract AppSetIdResult getAppSetIdInfo();
}
