// Stand-in for the shrunk Tasks API completion source: completes its task a.
package z1;

public final class i_2 {
    public final n_2 a = new n_2();

    public void setResult(Object result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
