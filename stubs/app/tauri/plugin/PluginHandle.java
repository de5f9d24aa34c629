// Stand-in for Tauri's Android library (not served): a loaded plugin's instance.
package app.tauri.plugin;

public final class PluginHandle {
    public final Plugin instance;

    public PluginHandle(Plugin plugin) {
        this.instance = plugin;
    }
}
