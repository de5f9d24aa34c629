// Stand-in for AndroidX's shrunk ViewCompat: u sets a view's insets listener.
package J;

import android.view.View;

public final class G_2 {
    public static void u(View view, r_2 listener) {
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.i(v, new r0_2(insets)).a.insets);
    }
}
