package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** An HTTP response: its body and headers (a name looked up in any case; the last value wins). */
public class ServerResponse {
    public final byte[] data;
    /** Null when the response has no header list. */
    public final Map<String, String> headers;
    public final List<Map.Entry<String, String>> allHeaders;

    public ServerResponse(byte[] data, List<Map.Entry<String, String>> allHeaders) {
        this.data = data;
        this.allHeaders = allHeaders;
        if (allHeaders == null) {
            this.headers = null;
        } else {
            this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, String> header : allHeaders) {
                this.headers.put(header.getKey(), header.getValue());
            }
        }
    }
}
