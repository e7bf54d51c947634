package unnamed;

/** The store overlay as bound by SceneGraph.bindLmdService: its client. */
public final class OverlayServiceBinding {
    public final OverlayClient client;

    public OverlayServiceBinding(OverlayClient client) {
        this.client = client;
    }
}
