// Stand-in for the Kotlin runtime's shrunk null checks; hands on to kotlin-stdlib's Intrinsics.
package J2;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    /** Null check of a parameter, name first. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Null check of an expression's value, the expression first. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
