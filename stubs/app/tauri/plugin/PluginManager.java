// Stand-in for Tauri's Android library (not served): the activity's plugins (handles by name),
// loaded with the WebView, and their @Command methods run by name as the host runs them when the
// page invokes one.
package app.tauri.plugin;

import android.app.Activity;
import android.webkit.WebView;

import app.tauri.annotation.Command;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PluginManager {
    public final Map<String, PluginHandle> plugins = new LinkedHashMap<>();

    public PluginManager(Activity activity) {
    }

    public void load(WebView webView, String name, Plugin plugin) {
        plugin.webView = webView;
        plugin.load(webView);
        plugins.put(name, new PluginHandle(plugin));
    }

    public void runCommand(String pluginName, String command, Invoke invoke) throws Exception {
        Plugin plugin = plugins.get(pluginName).instance;
        Method method = plugin.getClass().getMethod(command, Invoke.class);
        if (!method.isAnnotationPresent(Command.class)) {
            throw new IllegalArgumentException(command + " is not a command of " + pluginName);
        }
        method.invoke(plugin, invoke);
    }
}
