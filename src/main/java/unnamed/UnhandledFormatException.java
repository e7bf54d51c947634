package unnamed;

/** A PCM processor was configured with a format it cannot handle. */
public final class UnhandledFormatException extends Exception {
    public final PcmFormat format;

    public UnhandledFormatException(String message, PcmFormat format) {
        super(message + " " + format);
        this.format = format;
    }
}
