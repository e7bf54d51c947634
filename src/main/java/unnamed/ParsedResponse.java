package unnamed;

import org.json.JSONObject;

/** A response parsed from JSON; the JSON object is kept as it came. */
public final class ParsedResponse {
    public final JSONObject json;

    public ParsedResponse(JSONObject json) {
        this.json = json;
    }
}
