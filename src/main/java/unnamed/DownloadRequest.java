package unnamed;

/** A pending download; a failure keeps its reason (ClickAction kind 5 cancels it). */
public final class DownloadRequest {
    public String error;

    public void fail(String reason) {
        error = reason;
    }
}
