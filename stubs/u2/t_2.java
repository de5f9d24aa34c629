// Stand-in for Firebase's shrunk remote message: d = its extras; e (data) and f (notification)
// are filled lazily by the caller.
package u2;

import android.os.Bundle;

import java.util.Map;

public final class t_2 {
    public final Bundle d;
    public Map<String, String> e;
    public j_2 f;

    public t_2(Bundle extras) {
        this.d = extras;
    }
}
