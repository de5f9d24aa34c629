// Stand-in for Google's transport runtime's backend registry: a(name) gives the registered
// backend, or null.
package R0;

import java.util.HashMap;
import java.util.Map;

public final class BackendRegistry {
    private final Map<String, g_2> backends = new HashMap<>();

    public void register(String name, g_2 backend) {
        backends.put(name, backend);
    }

    public g_2 a(String name) {
        return backends.get(name);
    }
}
