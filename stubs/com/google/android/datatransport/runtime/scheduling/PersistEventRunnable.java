// Stand-in for Google's transport runtime's task that stores an event for its backend.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistEventRunnable implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext context;
    private final EventInternal event;

    public PersistEventRunnable(DefaultScheduler scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.store(context.backendName, event);
    }
}
