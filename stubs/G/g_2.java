// Stand-in for AndroidX's shrunk splash screen keep-on-screen condition.
package G;

public interface g_2 {
    boolean a();
}
