package unnamed;

/** Settings of view tracking: whether the remote config may set the check interval. */
public final class TrackingSettings {
    public final boolean customIntervalAllowed;

    public TrackingSettings(boolean customIntervalAllowed) {
        this.customIntervalAllowed = customIntervalAllowed;
    }
}
