// Stand-in for the shrunk Tasks API task: a result or an exception, handed to listeners on their executors.
package z1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class n_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Adds a complete listener, run on the main thread. */
    public n_2 b(d_2 listener) {
        return whenComplete(j_2.a, () -> listener.j(this));
    }

    /** Adds a failure listener. */
    public n_2 c(Executor executor, e_2 listener) {
        return whenComplete(executor, () -> {
            if (exception != null) listener.b(exception);
        });
    }

    /** Adds a success listener. */
    public n_2 d(Executor executor, f listener) {
        return whenComplete(executor, () -> {
            if (exception == null) listener.d(result);
        });
    }

    /** Whether the task succeeded. */
    public synchronized boolean j() {
        return complete && exception == null;
    }

    public synchronized Exception g() {
        return exception;
    }

    public synchronized Object h() {
        return result;
    }

    private synchronized n_2 whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        if (complete) call.run();
        else waiting.add(call);
        return this;
    }

    void complete(Object result, Exception exception) {
        List<Runnable> calls;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        calls.forEach(Runnable::run);
    }
}
