package unnamed;

/** Names an overlay update by the app id or by the session token; the other one is null. */
public final class OverlayRequestKey {
    public final String appId;
    public final String sessionToken;

    public OverlayRequestKey(String appId, String sessionToken) {
        this.appId = appId;
        this.sessionToken = sessionToken;
    }
}
