// Stand-in for the Kotlin runtime's shrunk one-argument function.
package I2;

public interface l_2 {
    Object c(Object argument);
}
