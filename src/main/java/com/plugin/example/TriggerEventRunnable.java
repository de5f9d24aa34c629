package com.plugin.example;

import app.tauri.plugin.JSObject;

/**
 * Posted by ExamplePlugin (kind 3, the only kind used) to trigger an event to the page again.
 */
public final class TriggerEventRunnable implements Runnable {
    private final ExamplePlugin plugin;
    private final String event;
    private final JSObject data;

    public TriggerEventRunnable(ExamplePlugin plugin, String event, JSObject data, int kind) {
        this.plugin = plugin;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        plugin.trigger(event, data);
    }
}
