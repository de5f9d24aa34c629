// Stand-in for Google's transport runtime's synchronization guard: runs each critical section,
// one at a time.
package com.google.android.datatransport.runtime.synchronization;

public final class SerialSynchronizationGuard implements SynchronizationGuard {
    public synchronized void runCriticalSection(Runnable section) {
        section.run();
    }
}
