// Stand-in for AndroidX's shrunk ContextCompat: the permission check, handed on to the framework.
package w;

import android.content.Context;
import android.os.Process;

public final class f {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
