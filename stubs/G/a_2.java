// Stand-in for Google's transport runtime's shrunk schedule callback.
package G;

public interface a_2 {
}
