// Stand-in for AndroidX's shrunk window insets controller for API 30 and up: the framework's.
package J;

import android.view.Window;
import android.view.WindowInsetsController;

public class u0_2 extends s0_2 {
    public u0_2(Window window) {
        super(window);
    }

    @Override
    public void s(boolean light) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
