package unnamed;

/** The register action and the unregister action of one listener. */
public final class ActionPair {
    public final RegisterAction first;
    public final RegisterAction second;

    public ActionPair(RegisterAction first, RegisterAction second) {
        this.first = first;
        this.second = second;
    }
}
