package unnamed;

/** The picker's default: images and videos. */
public final class DefaultMediaType implements MediaType {
    public static final DefaultMediaType INSTANCE = new DefaultMediaType();

    @Override
    public String mimeType() {
        return "*/*";
    }
}
