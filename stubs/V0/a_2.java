// Stand-in for Google's transport runtime's shrunk task that stores an event for its backend.
package V0;

public final class a_2 implements Runnable {
    private final b_2 scheduler;
    private final Q0.i_2 context;
    private final Q0.h_2 event;

    public a_2(b_2 scheduler, Q0.i_2 context, Q0.h_2 event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.store(context.a, event);
    }
}
