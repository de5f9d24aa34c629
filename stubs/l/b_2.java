// Stand-in for AndroidX's shrunk array map, the subclass of k_2.
package l;

public final class b_2 extends k_2 {
}
