// Stand-in for Tauri's Android library (not served): a JSONObject whose put and getString throw
// no checked exception; values go in as given, null as JSON null.
package app.tauri.plugin;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value == null ? NULL : value);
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
