// Stand-in for AndroidX's shrunk window insets controller for API 26 to 29: the status bar as below 26.
package J;

import android.view.Window;

public class t0_2 extends s0_2 {
    public t0_2(Window window) {
        super(window);
    }
}
