// Stand-in for Google's transport runtime's backend: decorate(event) gives the backend's form of
// an event.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);
}
