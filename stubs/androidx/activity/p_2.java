// Stand-in for AndroidX Activity's shrunk edge-to-edge set-up, one variant per API level.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface p_2 {
    void a(B_2 statusBarStyle, B_2 navigationBarStyle, Window window, View view,
           boolean statusBarDark, boolean navigationBarDark);
}
