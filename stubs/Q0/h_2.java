// Stand-in for Google's transport runtime's shrunk encoded event: a = transport name,
// b = encoded payload, c = metadata.
package Q0;

import java.util.Map;

public final class h_2 {
    public final String a;
    public final byte[] b;
    public final Map<String, String> c;

    public h_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.a = transportName;
        this.b = payload;
        this.c = metadata;
    }
}
