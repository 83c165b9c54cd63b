/*
 * Runnable that, chosen by kind, cancels a notification, passes an int to a typeface callback, or
 * fans an int state out to a copied list of callbacks. state is the notification id for kind 0,
 * the value given to r for kind 1, and otherwise is tested against 1.
 */
package app.tasks;

import app.dialog.h0_2;

import androidx.work.impl.foreground.SystemForegroundService;

import h6.j0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several small tasks; {@code kind} selects which one.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int state;

    public CallbackRunnable(final int state, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * Always kind 2; the list goes to j0_2.w with its message, then is copied, so later edits to
     * the caller's list don't change which callbacks run. The Throwable is not used.
     */
    public CallbackRunnable(final List initCallbacks, final int state, final Throwable unused) {
        this.kind = 2;
        j0_2.w("initCallbacks cannot be null", initCallbacks);
        target = new ArrayList(initCallbacks);
        this.state = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((android.app.NotificationManager) ((SystemForegroundService) this.target).getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(state);
                break;
            }
            case 1: {
                final k8.h_2 mTypefaceCallback = (k8.h_2) ((h0_2) this.target).f;
                if (mTypefaceCallback != null) {
                    mTypefaceCallback.r(state);
                }
                break;
            }
            default: {
                final ArrayList initCallbacks = (ArrayList) this.target;
                final int loadState = state;
                final int initCallbacksSize = initCallbacks.size();
                // State 1 calls b on every callback in list order, and any other state calls a
                // instead.
                if (loadState != 1) {
                    for (int i = 0; i < initCallbacksSize; i++) {
                        ((t3.h_2) initCallbacks.get(i)).a();
                    }
                } else {
                    for (int j = 0; j < initCallbacksSize; j++) {
                        ((t3.h_2) initCallbacks.get(j)).b();
                    }
                }
            }
        }
    }
}
