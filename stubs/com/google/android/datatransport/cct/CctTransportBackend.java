// Stand-in for Google's transport runtime's CCT backend: adds the device's metadata to an event.
package com.google.android.datatransport.cct;

import android.os.Build;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;
import java.util.Map;

public final class CctTransportBackend implements TransportBackend {
    @Override
    public EventInternal decorate(EventInternal event) {
        Map<String, String> metadata = new HashMap<>(event.metadata);
        metadata.put("model", Build.MODEL);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        return new EventInternal(event.transportName, event.payload, metadata);
    }
}
