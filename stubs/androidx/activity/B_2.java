// Stand-in for AndroidX Activity's shrunk SystemBarStyle: a = light scrim, b = dark scrim,
// c = the dark-mode test.
package androidx.activity;

public final class B_2 {
    public final int a;
    public final int b;
    public final I2.l_2 c;

    public B_2(int lightScrim, int darkScrim, I2.l_2 detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }
}
