package tracking;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Turns event properties into the JSON object AnalyticsClient sends. Values are wrapped the way
 * org.json does it, so nested maps and lists become JSON objects and arrays.
 */
public class JsonHelper {

    public JSONObject put(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, JSONObject.wrap(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public JSONObject fromMap(Map<String, Object> properties) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
