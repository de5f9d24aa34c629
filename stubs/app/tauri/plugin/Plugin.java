// Stand-in for Tauri's Android library (not served): a plugin of the page's WebView. The host
// sets its WebView before load; trigger hands an event to the page; the new-intent, pause and
// resume hooks do nothing unless a plugin overrides them.
package app.tauri.plugin;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;

public abstract class Plugin {
    WebView webView;

    public Plugin(Activity activity) {
    }

    public void load(WebView webView) {
    }

    /** Dispatches the event to the page as a DOM event whose detail is data. */
    public void trigger(String event, JSObject data) {
        webView.evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event)
                + ", {detail: " + data + "}))", null);
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
