package unnamed;

/** A request to show the store overlay for one delivery session. */
public final class OverlayRequest {
    public final String sessionToken;

    public OverlayRequest(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
