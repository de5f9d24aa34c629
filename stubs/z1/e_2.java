// Stand-in for the shrunk Tasks API failure listener.
package z1;

public interface e_2 {
    void b(Exception exception);
}
