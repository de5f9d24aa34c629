// Stand-in for Google's transport runtime's scheduler: its backend registry, the events stored
// per backend, its synchronization guard and logger.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());

    public final BackendRegistry backendRegistry;
    public final Map<String, List<EventInternal>> events = new HashMap<>();
    public final SynchronizationGuard guard;

    public DefaultScheduler(BackendRegistry backendRegistry, SynchronizationGuard guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }

    /**
     * Events are kept in memory under this object's lock; the real scheduler persists them to its
     * event store through the guard.
     */
    synchronized void store(String backendName, EventInternal event) {
        events.computeIfAbsent(backendName, name -> new ArrayList<>()).add(event);
    }
}
