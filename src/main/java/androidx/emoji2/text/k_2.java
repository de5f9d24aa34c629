package androidx.emoji2.text;

import app.tauri.plugin.JSObject;

import com.plugin.example.ExamplePlugin;

/**
 * Posted by ExamplePlugin (kind 3, the only kind used) to trigger an event to the page again.
 */
public final class k_2 implements Runnable {
    private final ExamplePlugin plugin;
    private final String event;
    private final JSObject data;

    public k_2(ExamplePlugin plugin, String event, JSObject data, int kind) {
        this.plugin = plugin;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        plugin.trigger(event, data);
    }
}
