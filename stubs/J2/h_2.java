// Stand-in for the Kotlin runtime's shrunk boolean holder (a captured, mutable boolean).
package J2;

public final class h_2 {
    public boolean d;
}
