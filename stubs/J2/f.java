// Stand-in for the Kotlin runtime's shrunk lambda base; hands on to kotlin-stdlib's Lambda.
package J2;

public abstract class f extends kotlin.jvm.internal.Lambda<Object> {
    public f(int arity) {
        super(arity);
    }
}
