// WorkManager's WorkerWrapper (obfuscated; its log tag v, work spec g, result future t, worker h, result j, and b() that finishes the run), as TaskRunnable kinds 0, 11 and 12 use them. Library internals that no job reaches: a plain declaration.
package app.support;

import androidx.work.ListenableWorker;

public class t_2 {
    public static String v = "WM-WorkerWrapper";
    public app.codec.o_2 g;
    public d5.k_2 t;
    public Worker h;
    public ListenableWorker.Result j;

    public void b() {}

    /** The worker, with d() that starts the work. */
    public static class Worker {
        public Object d() {
            return null;
        }
    }
}
