package unnamed;

/** A photo picker request: the media it offers and the tab it opens on. */
public final class PickerRequest {
    public MediaType mediaType = DefaultMediaType.INSTANCE;
    public HeaderKeys headerKeys = HeaderKeys.DEFAULT;
}
