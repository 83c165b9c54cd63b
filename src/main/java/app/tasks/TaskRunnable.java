/*
 * Runnable that carries one of fourteen small jobs, picked by kind in run, in two untyped slots,
 * target and argument, whose types each case fixes by casting. Most cases move results or failures
 * between work-scheduling objects: recording a spec and its job, starting or finishing a worker,
 * updating foreground info, or scheduling a spec. Others touch the Android UI and activity
 * lifecycle, such as reflectively stopping an activity, setting a typeface or starting an
 * animator. The four-argument constructor stores its two objects in swapped slots.
 */
package app.tasks;

import app.dialog.h0_2;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.work.Worker;

import app.codec.o_2;

import c5.n_2;
import c5.u_2;
import c5.v_2;

import d5.k_2;

import h6.j0_2;

import ha.x_2;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableJob;

import l3.b1_2;
import l3.f1_2;

import androidx.work.ListenableWorker;

import app.support.s_2;
import app.support.t_2;

/**
 * Runs one of several small tasks; {@code kind} selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 12 each have their own case; any other value runs the default scheduling case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The target parameter is stored in argument and argument in target; the boolean only selects
     * this overload. For example, (7, typeface, callback) with the three-argument constructor
     * matches (7, callback, typeface, true) here.
     */
    public TaskRunnable(final int kind, final Object target, final Object argument, boolean unused) {
        this.kind = kind;
        this.argument = target;
        this.target = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                t4.f_2 processor;
                String workSpecId;
                o_2 workSpec = null;

                // The holder is found under the processor's lock k. The maps are then filled
                // under dispatcher.g. The two locks are never held together.
                c_2 dispatcher = (c_2) target;
                processor = dispatcher.e.k;
                workSpecId = (String) argument;

                synchronized (processor.k) {
                    final t_2 workerWrapper = processor.c(workSpecId);
                    if (workerWrapper != null) {
                        workSpec = workerWrapper.g;
                    }
                }

                // Only a found spec whose b() is true is recorded; j receives the spec and k a job
                // from x4.h_2.a, both under the same key s_2.y(workSpec), inside one hold of
                // dispatcher.g.
                if (workSpec != null && workSpec.b()) {
                    synchronized (dispatcher.g) {
                        dispatcher.j.put(s_2.y(workSpec), workSpec);
                        CompletableJob job = x4.h_2.a(dispatcher.l, workSpec, dispatcher.f.b, dispatcher);
                        dispatcher.k.put(s_2.y(workSpec), job);
                    }
                }
                break;
            }
            case 1: {
                ((b3.b_2) argument).a = target;
                break;
            }
            case 2: {
                Application application = (Application) argument;
                application.unregisterActivityLifecycleCallbacks((b3.b_2) target);
                break;
            }
            case 3: {
                Object activity = target;
                Object mActivityThread = argument;
                try {
                    final Method mStopActivity = b3.c_2.d;
                    // When method d is null, the three-argument call with a reason string gives
                    // way to method e with only the activity and false.
                    if (mStopActivity != null) {
                        mStopActivity.invoke(mActivityThread, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        b3.c_2.e.invoke(mActivityThread, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exception of exactly RuntimeException whose message begins with
                    // Unable to stop is rethrown; subclasses and other messages are dropped
                    // without logging, while any other Throwable, such as a reflection failure, is
                    // logged.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                break;
            }
            case 4: {
                // The finally calls executor.a() under the lock i even when the wrapped task
                // throws; that exception still leaves run after a() returns.
                try {
                    ((Runnable) target).run();
                } finally {
                    synchronized (((n_2) this.argument).i) {
                        n_2 executor = (n_2) this.argument;
                        executor.a();
                    }
                }
                break;
            }
            case 5: {
                c5.t_2 workForegroundRunnable;

                workForegroundRunnable = (c5.t_2) target;
                k_2 future = workForegroundRunnable.e;
                // Nothing is done when future.e is a d5.a_2; target is read again below, so
                // foregroundFuture is this same future object.
                if (!(future.e instanceof d5.a_2)) {
                    try {
                        final androidx.work.ForegroundInfo foregroundInfo =
                                (androidx.work.ForegroundInfo) ((k_2) this.argument).get();
                        // A null ForegroundInfo becomes an IllegalStateException naming the
                        // worker, which the catch passes to future.j like a failed get.
                        if (foregroundInfo == null) {
                            final String message = "Worker was marked important ("
                                            + workForegroundRunnable.g.c
                                            + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(
                                    message);
                        }
                        s4.o_2.d().a(
                                c5.t_2.k,
                                "Updating notification for "
                                + workForegroundRunnable.g.c);
                        c5.t_2 workForegroundRunnable2 =
                                (c5.t_2) target;
                        final k_2 foregroundFuture =
                                workForegroundRunnable2.e;
                        final v_2 foregroundUpdater;

                        foregroundUpdater = workForegroundRunnable2.i;
                        final Context context;

                        context = workForegroundRunnable2.f;
                        final UUID id = workForegroundRunnable2.h.f.a;
                        foregroundUpdater.getClass();
                        // The new dataFuture goes into the u_2 runnable with the id, info and
                        // context; the runnable is handed to foregroundUpdater.a.a and dataFuture
                        // to foregroundFuture.k.
                        final k_2 dataFuture = new k_2();
                        final u_2 runnable =
                                new u_2(foregroundUpdater, dataFuture, id, foregroundInfo, context);
                        foregroundUpdater.a.a(
                                runnable);
                        foregroundFuture.k(dataFuture);
                    } catch (Throwable e) {
                        future.j(e);
                    }
                }
                break;
            }
            case 6: {
                // The continuation from s1.c_2.R of argument is resumed with j0_2.B applied to the
                // Throwable in target.
                s1.c_2.R((x_2) this.argument).resumeWith(j0_2.B((Throwable) target));
                break;
            }
            case 7: {
                Typeface typeface;
                typeface = (Typeface) target;
                final h0_2 mCallback = (h0_2) argument;
                final k8.h_2 mTypefaceCallback = (k8.h_2) mCallback.f;
                // The typeface is delivered through s only when callback field f is set.
                if (mTypefaceCallback != null) {
                    mTypefaceCallback.s(typeface);
                }
                break;
            }
            case 8: {
                ((androidx.core.util.Consumer) this.argument).accept(target);
                break;
            }
            case 9: {
                b1_2.g((View) argument);
                ((ValueAnimator) target).start();
                break;
            }
            case 10: {
                // This case always ends in argument's j: a non-Worker target fails the cast, a
                // null one fails getClass with NullPointerException, and otherwise the thrown
                // IllegalStateException is caught.
                try {
                    final Worker worker = (Worker) target;
                    worker.getClass();
                    throw new IllegalStateException(
                            "Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable exception) {
                    ((k_2) this.argument).j(exception);
                }
                break;
            }
            case 11: {
                t_2 workerWrapper;

                workerWrapper = (t_2) target;
                // Skipped when t.e is a d5.a_2; otherwise it blocks on the argument future, and
                // only after get returns does it log and pass h.d() to t.k, while any failure of
                // get, interruption included, goes to t.j.
                if (!(workerWrapper.t.e instanceof d5.a_2)) {
                    try {
                        ((com.google.common.util.concurrent.ListenableFuture) this.argument).get();
                        s4.o_2.d().a(t_2.v, "Starting work for " + workerWrapper.g.c);
                        workerWrapper.t.k(workerWrapper.h.d());
                    } catch (Throwable throwable) {
                        workerWrapper.t.j(throwable);
                    }
                }
                break;
            }
            case 12: {
                final String workDescription = (String) argument;
                final t_2 workerWrapper = (t_2) target;

                o_2 workSpec = workerWrapper.g;

                try {
                    // A null result is logged through b and leaves j unchanged, a non-null one is
                    // stored in j, cancellation is logged at info only when logger level a is at
                    // most Log.INFO, and interruption or execution failure is logged with the
                    // exception.
                    try {
                        final ListenableWorker.Result result = (ListenableWorker.Result) workerWrapper.t.get();
                        if (result == null) {
                            s4.o_2.d().b(
                                    t_2.v,
                                    workSpec.c
                                            + " returned a null result. Treating it as a failure.");
                        } else {
                            s4.o_2.d().a(
                                    t_2.v,
                                    workSpec.c
                                            + " returned a "
                                            + result
                                            + ".");
                            workerWrapper.j = result;
                        }
                    } catch (CancellationException e) {
                        final s4.o_2 logger = s4.o_2.d();
                        final String message = workDescription + " was cancelled";
                        if (logger.a <= Log.INFO) {
                            Log.i(t_2.v, message, e);
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        s4.o_2.d().c(
                                t_2.v,
                                workDescription
                                        + " failed because it threw an exception/error",
                                e);
                    }
                } finally {
                    // b() runs on every outcome, including exceptions not caught above, which
                    // still propagate afterward.
                    workerWrapper.b();
                }
                break;
            }
            default: {
                // Every kind without a case, such as 13 or a negative value, lands here: the
                // spec's a is logged and the spec goes to e on the target's field a.
                final o_2 workSpec = (o_2) argument;
                s4.o_2.d().a(u4.a_2.e, "Scheduling work " + workSpec.a);
                ((u4.a_2) this.target).a.e(workSpec);
                break;
            }
        }
    }

    /**
     * Only the view and animator are kept; the f1_2 and b5.c_2 arguments are not stored.
     */
    public TaskRunnable(View view, f1_2 ignored, b5.c_2 ignoredExtra, ValueAnimator valueAnimator) {
        this.kind = 9;
        this.argument = view;
        this.target = valueAnimator;
    }
}
