package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A cached HTTP response. softTtl and ttl are absolute epoch milliseconds: past softTtl the entry
 * needs a refresh, past ttl it is expired.
 */
public class CacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map<String, String> responseHeaders;
    public List<Map.Entry<String, String>> allResponseHeaders;
}
