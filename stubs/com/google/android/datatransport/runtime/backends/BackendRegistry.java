// Stand-in for Google's transport runtime's backend registry: get(name) gives the registered
// backend, or null.
package com.google.android.datatransport.runtime.backends;

import java.util.HashMap;
import java.util.Map;

public final class BackendRegistry {
    private final Map<String, TransportBackend> backends = new HashMap<>();

    public void register(String name, TransportBackend backend) {
        backends.put(name, backend);
    }

    public TransportBackend get(String name) {
        return backends.get(name);
    }
}
