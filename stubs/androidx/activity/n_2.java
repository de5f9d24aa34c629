// Stand-in for AndroidX Activity's shrunk edge-to-edge set-up for API 26 to 28: the navigation
// bar's scrim by the mode too.
package androidx.activity;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class n_2 extends m_2 {
    @Override
    int navigationBarColor(B_2 style, boolean dark) {
        return dark ? style.b : style.a;
    }

    @Override
    WindowInsetsControllerCompat.Impl20 controller(Window window) {
        return new WindowInsetsControllerCompat.Impl26(window);
    }
}
