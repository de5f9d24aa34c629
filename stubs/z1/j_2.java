// Stand-in for the shrunk Tasks API executors: a is the main-thread executor.
package z1;

public final class j_2 {
    public static final Q0.p_2 a = new Q0.p_2();
}
