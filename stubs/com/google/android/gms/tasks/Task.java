// Stand-in for the Tasks API's task: a result or an exception, handed to listeners on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Adds a complete listener, run on the main thread. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        return whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenComplete(executor, () -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenComplete(executor, () -> {
            if (exception == null) listener.onSuccess(result);
        });
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Gives null before completion or on failure; the Tasks API throws there.
     */
    public synchronized Object getResult() {
        return result;
    }

    private synchronized Task whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        if (complete) call.run();
        else waiting.add(call);
        return this;
    }

    /**
     * A second completion overwrites the first here; the Tasks API throws on it.
     */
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
