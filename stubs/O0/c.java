// Stand-in for Google's transport runtime's shrunk backend: adds the device's metadata to an event.
package O0;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class c implements R0.g_2 {
    @Override
    public Q0.h_2 a(Q0.h_2 event) {
        Map<String, String> metadata = new HashMap<>(event.c);
        metadata.put("model", Build.MODEL);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        return new Q0.h_2(event.a, event.b, metadata);
    }
}
