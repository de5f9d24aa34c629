// Stand-in for Google's transport runtime's synchronization guard.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
}
