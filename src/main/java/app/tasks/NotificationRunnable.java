/*
 * Runnable that, chosen by kind, posts a notification, sets a TextView typeface, or adds an intent
 * to a dispatcher; code serves as the notification id, the typeface style, or the int passed to
 * add.
 */
package app.tasks;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

/**
 * Runs one of several small tasks; {@code kind} selects which one.
 */
public final class NotificationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int code;

    /**
     * Parameter order is code, kind, target, payload; the casts in run decide which types each
     * kind needs, so a mismatch fails there with ClassCastException.
     */
    public NotificationRunnable(final int code, final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                NotificationManager notificationManager = (NotificationManager) ((SystemForegroundService) this.payload).getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(this.code, (Notification) target);
                break;
            }
            case 1: {
                ((TextView) this.target).setTypeface((Typeface) this.payload, code);
                break;
            }
            // Any kind other than 0 and 1 adds payload as an Intent to the target dispatcher.
            default: {
                final SystemAlarmDispatcher intentHandler = (SystemAlarmDispatcher) this.target;
                intentHandler.add((Intent) this.payload, code);
                break;
            }
        }
    }

    /**
     * Fixes kind 0 and takes its values in service, id, notification order, unlike the general
     * constructor.
     */
    public NotificationRunnable(final SystemForegroundService payload, final int code, final Notification target) {
        this.kind = 0;
        this.payload = payload;
        this.code = code;
        this.target = target;
    }
}
