package unnamed;

import org.json.JSONObject;

/** Turns a JSON response into its object. */
public interface JsonParser {
    Object parse(JSONObject jsonResponse);
}
