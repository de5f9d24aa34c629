// Stand-in for the Kotlin runtime's shrunk unit value; hands on to kotlin-stdlib's Unit.
package A2;

public final class e_2 {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;
}
