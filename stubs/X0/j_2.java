// Stand-in for Google's transport runtime's shrunk work scheduler: f(task) runs the task, one at a time.
package X0;

public final class j_2 implements Y0.c {
    public synchronized void f(Runnable task) {
        task.run();
    }
}
