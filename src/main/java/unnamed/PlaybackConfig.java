package unnamed;

/** Settings a PlaybackService is registered with. */
public final class PlaybackConfig {
}
