// Stand-in for Firebase's shrunk app (not served): the default app, made by e(context).
package Z1;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    public final Context context;

    private g_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Initialises the default app; a new process's initialisation replaces the earlier one. */
    public static synchronized g_2 e(Context context) {
        instance = new g_2(context);
        return instance;
    }

    /** The default app, or an IllegalStateException when it is not initialised. */
    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }
}
