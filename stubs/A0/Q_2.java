// Stand-in for AndroidX's shrunk splash screen: E() installs it on the activity's content view,
// P(condition) holds the first frame (cancels the pre-draw) while the condition says so.
package A0;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class Q_2 implements ViewTreeObserver.OnPreDrawListener {
    private final Activity activity;
    private G.g_2 condition;
    private View content;

    public Q_2(Activity activity) {
        this.activity = activity;
    }

    public void E() {
        content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void P(G.g_2 condition) {
        this.condition = condition;
    }

    @Override
    public boolean onPreDraw() {
        if (condition != null && condition.a()) {
            return false;
        }
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
