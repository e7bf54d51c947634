package unnamed;

/**
 * An app set ID as last read, kept until its expiry. A persisted result was saved to the app's
 * storage, so it stays usable after it expires; a failed read carries its error instead of an ID.
 */
public class AppSetIdResult {
    public String id;
    /** Epoch milliseconds; 0 (the default) means expired from the start. */
    public long expiresAtMillis;
    public boolean persisted;
    public Throwable error;

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
