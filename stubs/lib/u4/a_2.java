// WorkManager's DelayedWorkTracker (obfuscated; log tag e, scheduler a), as TaskRunnable's default kind schedules a spec. Library internals that no job reaches: a plain declaration.
package u4;

public class a_2 {
    public static String e = "WM-DelayedWorkTracker";
    public Scheduler a;

    /** The scheduler, with e(spec) that schedules it. */
    public static class Scheduler {
        public void e(app.codec.o_2 workSpec) {}
    }
}
