// Stand-in for AndroidX's shrunk insets: a..d = left, top, right, bottom.
package y;

public final class c {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
