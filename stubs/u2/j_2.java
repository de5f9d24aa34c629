// Stand-in for Firebase's shrunk message notification: a = title, b = body.
package u2;

import h0.m_2;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(m_2 part) {
        this.a = part.a.getString(m_2.TITLE);
        this.b = part.a.getString(m_2.BODY);
    }
}
