// Stand-in for the shrunk Tasks API complete listener.
package z1;

public interface d_2 {
    void j(n_2 task);
}
