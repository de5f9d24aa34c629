// Stand-in for Google's transport runtime's shrunk scheduler: c = backend registry,
// d = the events stored per backend, e = work scheduler, f = logger.
package V0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class b_2 {
    public static final Logger f = Logger.getLogger(b_2.class.getName());

    public final R0.BackendRegistry c;
    public final Map<String, List<Q0.h_2>> d = new HashMap<>();
    public final Y0.c e;

    public b_2(R0.BackendRegistry registry, Y0.c workScheduler) {
        this.c = registry;
        this.e = workScheduler;
    }

    synchronized void store(String backendName, Q0.h_2 event) {
        d.computeIfAbsent(backendName, name -> new ArrayList<>()).add(event);
    }
}
