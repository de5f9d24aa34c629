// Stand-in for AndroidX's shrunk window insets controller, below API 26: system UI flags.
package J;

import android.view.View;
import android.view.Window;

public class s0_2 {
    protected final Window window;

    public s0_2(Window window) {
        this.window = window;
    }

    /** Light (dark-iconed) status bar on or off. */
    public void s(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}
