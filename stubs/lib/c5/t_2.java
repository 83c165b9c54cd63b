// WorkManager's WorkForegroundRunnable (obfuscated; log tag k, future e, work spec g, updater i, context f, worker h), as TaskRunnable kind 5 reads it. Library internals that no job reaches: a plain declaration.
package c5;

import android.content.Context;
import java.util.UUID;

public class t_2 {
    public static String k = "WM-WorkForegroundRunnable";
    public d5.k_2 e;
    public app.codec.o_2 g;
    public v_2 i;
    public Context f;
    public Worker h;

    /** The worker, with its parameters f. */
    public static class Worker {
        public Parameters f;
    }

    /** The worker's parameters, with its id a. */
    public static class Parameters {
        public UUID a;
    }
}
