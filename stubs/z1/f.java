// Stand-in for the shrunk Tasks API success listener.
package z1;

public interface f {
    void d(Object result);
}
