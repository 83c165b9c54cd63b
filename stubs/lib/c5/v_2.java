// WorkManager's WorkForegroundUpdater (obfuscated; a is its task executor), as TaskRunnable kind 5 hands it a runnable. Library internals that no job reaches: a plain declaration.
package c5;

public class v_2 {
    public TaskExecutor a;

    /** The task executor, with a(runnable) that runs it on the task thread. */
    public static class TaskExecutor {
        public void a(Runnable runnable) {}
    }
}
