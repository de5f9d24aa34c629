// Stand-in for AndroidX's WindowInsetsControllerCompat: its variants by API level.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    /** Below API 26: system UI flags. */
    public static class Impl20 {
        protected final Window window;

        public Impl20(Window window) {
            this.window = window;
        }

        /** Light (dark-iconed) status bar on or off. */
        public void setAppearanceLightStatusBars(boolean light) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
        }
    }

    /** API 26 to 29: the status bar as below 26. */
    public static class Impl26 extends Impl20 {
        public Impl26(Window window) {
            super(window);
        }
    }

    /** API 30 and up: the framework's controller. */
    public static class Impl30 extends Impl20 {
        public Impl30(Window window) {
            super(window);
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
        }
    }
}
