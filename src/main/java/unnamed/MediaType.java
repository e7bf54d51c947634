package unnamed;

/** What the photo picker offers. */
public interface MediaType {
    /** The MIME type the picker is asked for. */
    String mimeType();
}
