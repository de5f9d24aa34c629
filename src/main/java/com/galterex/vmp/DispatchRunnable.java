package com.galterex.vmp;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One runnable for several deferred jobs, chosen by kind: 0 finishes startup, 1 and 2 both try to
 * attach the hook, any other kind schedules a transport event. Fields are cast per kind, so
 * callers must pass matching types.
 */
public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object owner;
  public final Object handler;

  public DispatchRunnable(Object first, Object second, Object owner, Object handler, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.owner = owner;
    this.handler = handler;
  }

  /**
   * Maps activity to owner, released to first and contentReady to second, so kinds 0 to 2 find the
   * types they cast to.
   */
  public DispatchRunnable(MainActivity mainActivity, Ref.BooleanRef released, Ref.BooleanRef contentReady, Handler handler, int kind) {
    this.kind = kind;
    this.owner = mainActivity;
    this.first = released;
    this.second = contentReady;
    this.handler = handler;
  }

  @Override
  public final void run() {
    Object firstValue = first;
    Object handlerValue = handler;
    Object ownerValue = owner;
    Object secondValue = second;
    switch (kind) {
      case 0:
        int flags = MainActivity.flags;
        Ref.BooleanRef released = (Ref.BooleanRef) firstValue;
        Intrinsics.checkNotNullParameter(released, "$released");
        Ref.BooleanRef contentReady = (Ref.BooleanRef) secondValue;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        MainActivity activity = (MainActivity) ownerValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Handler handler = (Handler) handlerValue;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        MainActivity.finishStartup(released, contentReady, handler, activity);
        break;

      case 1:
        flags = MainActivity.flags;
        activity = (MainActivity) ownerValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        released = (Ref.BooleanRef) firstValue;
        Intrinsics.checkNotNullParameter(released, "$released");
        contentReady = (Ref.BooleanRef) secondValue;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        handler = (Handler) handlerValue;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        MainActivity.tryAttachHook(released, contentReady, handler, activity);
        break;

      case 2:
        flags = MainActivity.flags;
        activity = (MainActivity) ownerValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        released = (Ref.BooleanRef) firstValue;
        Intrinsics.checkNotNullParameter(released, "$released");
        contentReady = (Ref.BooleanRef) secondValue;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        handler = (Handler) handlerValue;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        MainActivity.tryAttachHook(released, contentReady, handler, activity);
        break;

      default:
        // Here the fields hold other things: first is the backend, second the event data, owner
        // the callback and handler the encoded payload.
        Q0.i_2 eventData = (Q0.i_2) secondValue;
        G.a_2 callback = (G.a_2) ownerValue;
        Q0.h_2 encoded = (Q0.h_2) handlerValue;
        V0.b_2 backend = (V0.b_2) firstValue;
        backend.getClass();
        java.util.logging.Logger logger = V0.b_2.f;
        try {
          R0.g_2 factory = backend.c.a(eventData.a);
          // An unregistered backend name is logged and the event is not scheduled.
          if (factory == null) {
            String message = "Transport backend '" + eventData.a + "' is not registered";
            logger.warning(message);
            new IllegalArgumentException(message);
          } else {
            Q0.h_2 transformed = ((O0.c) factory).a(encoded);
            Y0.c scheduler = backend.e;
            V0.a_2 task = new V0.a_2(backend, eventData, transformed, 0);
            ((X0.j_2) scheduler).f(task);
          }
          callback.getClass();
        } catch (Exception e) {
          logger.warning("Error scheduling event " + e.getMessage());
          callback.getClass();
        }
        break;
    }
  }
}
