// Stand-in for Tauri's Android library (not served): a loaded plugin, b.
package app.tauri.plugin;

public final class PluginHandle {
    public final Plugin b;

    public PluginHandle(Plugin plugin) {
        this.b = plugin;
    }
}
