/*
 * Runs one of several deferred tasks chosen by kind. Kinds 0 to 2 carry MainActivity startup
 * state: two shared Ref.BooleanRef flags and a Handler. They pass it to MainActivity.finishStartup
 * (kind 0) or MainActivity.tryAttachHook (kinds 1 and 2). Any other kind reads the same four
 * fields as a DefaultScheduler, a TransportContext, a callback and an event, and persists the
 * backend-decorated event under the scheduler's synchronization guard. The caller must store
 * objects that match the casts of the kind it picks.
 */
package com.galterex.vmp;

import android.os.Handler;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.PersistEventRunnable;
import com.google.android.datatransport.runtime.synchronization.SerialSynchronizationGuard;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run and so how first, second, owner and handler are cast; a kind that
   * does not match the stored objects makes run throw ClassCastException.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object owner;
  public final Object handler;

  /**
   * Stores arguments by position, so for the scheduling branch pass the scheduler, transport
   * context, callback and event in that order.
   */
  public DispatchRunnable(Object first, Object second, Object owner, Object handler, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.owner = owner;
    this.handler = handler;
  }

  /**
   * The activity comes first in this argument list but is stored in owner, which is where kinds 0
   * to 2 read it.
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
    switch (kind) {
      case 0:
        // Each cast value is checked for null before the MainActivity call, so a null field makes
        // run throw instead of reaching finishStartup.
        Ref.BooleanRef released = (Ref.BooleanRef) first;
        Intrinsics.checkNotNullParameter(released, "$released");
        Ref.BooleanRef contentReady = (Ref.BooleanRef) second;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        MainActivity activity = (MainActivity) owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Handler handler = (Handler) this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        MainActivity.finishStartup(released, contentReady, handler, activity);
        break;

      // Kinds 1 and 2 take the same path and hand the same four values to tryAttachHook.
      case 1:
        activity = (MainActivity) owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        released = (Ref.BooleanRef) first;
        Intrinsics.checkNotNullParameter(released, "$released");
        contentReady = (Ref.BooleanRef) second;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        handler = (Handler) this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        MainActivity.tryAttachHook(released, contentReady, handler, activity);
        break;

      case 2:
        activity = (MainActivity) owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        released = (Ref.BooleanRef) first;
        Intrinsics.checkNotNullParameter(released, "$released");
        contentReady = (Ref.BooleanRef) second;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        handler = (Handler) this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        MainActivity.tryAttachHook(released, contentReady, handler, activity);
        break;

      default:
        // Here the fields hold other things: first is the scheduler, second the transport
        // context, owner the callback and handler the encoded event.
        TransportContext transportContext = (TransportContext) second;
        TransportScheduleCallback callback = (TransportScheduleCallback) owner;
        EventInternal event = (EventInternal) this.handler;
        DefaultScheduler scheduler = (DefaultScheduler) first;
        scheduler.getClass();
        java.util.logging.Logger logger = DefaultScheduler.LOGGER;
        try {
          // The backend is looked up by the context's backend name; if none is registered, a
          // warning is logged and the event is not persisted.
          TransportBackend backend = scheduler.backendRegistry.get(transportContext.backendName);
          if (backend == null) {
            String message = "Transport backend '" + transportContext.backendName + "' is not registered";
            logger.warning(message);
            new IllegalArgumentException(message);
          } else {
            // Decoration comes before persisting, so what gets stored is the event returned by
            // decorate, not the incoming one.
            EventInternal decorated = backend.decorate(event);
            SynchronizationGuard guard = scheduler.guard;
            // Persistence runs as a critical section of the guard, which is cast to
            // SerialSynchronizationGuard; any other guard type throws ClassCastException, caught
            // below.
            PersistEventRunnable task = new PersistEventRunnable(scheduler, transportContext, decorated, 0);
            ((SerialSynchronizationGuard) guard).runCriticalSection(task);
          }
          callback.getClass();
        } catch (Exception e) {
          // Failures in lookup, decoration or persistence are logged with their message and do not
          // leave run; the casts above the try are outside this catch.
          logger.warning("Error scheduling event " + e.getMessage());
          callback.getClass();
        }
        break;
    }
  }
}
