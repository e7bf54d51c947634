package unnamed;

/** The media item a PositionInfo points into. */
public final class MediaItem {
}
