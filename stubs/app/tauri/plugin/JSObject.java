// Stand-in for Tauri's Android library (not served): a JSONObject whose put and getString throw
// no checked exception; maps and lists go in as JSON, null as JSON null.
package app.tauri.plugin;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value == null ? NULL
                    : value instanceof Map ? new JSONObject((Map<?, ?>) value)
                    : value instanceof Collection ? new JSONArray((Collection<?>) value)
                    : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The string under key, or null when there is none. */
    @Override
    public String getString(String key) {
        return isNull(key) ? null : optString(key);
    }
}
