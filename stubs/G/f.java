// Stand-in for AndroidX's shrunk splash screen for API 31 and up, where the platform draws the
// splash itself; the first frame is held as below 31.
package G;

import android.app.Activity;

public final class f extends A0.Q_2 {
    public f(Activity activity) {
        super(activity);
    }
}
