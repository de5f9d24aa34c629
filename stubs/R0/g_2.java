// Stand-in for Google's transport runtime's shrunk backend factory: a(event) gives the backend's
// form of an event.
package R0;

public interface g_2 {
    Q0.h_2 a(Q0.h_2 event);
}
