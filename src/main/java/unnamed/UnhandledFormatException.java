package unnamed;

/** A PCM processor was configured with a format it cannot handle. */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(String message, PcmFormat format) {
        super(message + " " + format);
    }
}
