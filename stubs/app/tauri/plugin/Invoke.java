// Stand-in for Tauri's Android library (not served): one invocation of a command; resolve hands
// its answer back to the caller.
package app.tauri.plugin;

import java.util.function.Consumer;

public final class Invoke {
    private final Consumer<JSObject> caller;

    public Invoke(Consumer<JSObject> caller) {
        this.caller = caller;
    }

    public void resolve(JSObject data) {
        caller.accept(data);
    }
}
