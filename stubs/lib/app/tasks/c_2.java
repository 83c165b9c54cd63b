// WorkManager's SystemForegroundDispatcher (obfuscated; its work manager e, lock g, tracked specs j, jobs k, constraints tracker l, task executor f), as TaskRunnable kind 0 reads them. Library internals that no job reaches: a plain declaration.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public WorkManager e;
    public final Object g = new Object();
    public final Map<Object, Object> j = new HashMap<>();
    public final Map<Object, Object> k = new HashMap<>();
    public Object l;
    public TaskExecutor f;

    /** The work manager, with its processor k. */
    public static class WorkManager {
        public t4.f_2 k;
    }

    /** The task executor, with its dispatcher b. */
    public static class TaskExecutor {
        public Object b;
    }
}
