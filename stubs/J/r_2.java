// Stand-in for AndroidX's shrunk insets listener.
package J;

import android.view.View;

public interface r_2 {
    r0_2 i(View view, r0_2 insets);
}
