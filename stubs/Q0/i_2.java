// Stand-in for Google's transport runtime's shrunk event context: a = the backend's name.
package Q0;

public final class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
