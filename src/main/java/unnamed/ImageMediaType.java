/*
 * One shared media type that asks the photo picker for any image MIME type.
 */
package unnamed;

/** Images only. */
public final class ImageMediaType implements MediaType {
    public static final ImageMediaType INSTANCE = new ImageMediaType();

    @Override
    public String mimeType() {
        return "image/*";
    }
}
