// WorkManager's Logger (obfuscated; d() the logger, a its level, a/b/c debug, warning and error), as TaskRunnable logs through it. Library internals that no job reaches: a plain declaration.
package s4;

import android.util.Log;

public class o_2 {
    private static final o_2 LOGGER = new o_2();
    public int a = Log.INFO;

    public static o_2 d() {
        return LOGGER;
    }

    public void a(String tag, String message) {}

    public void b(String tag, String message) {}

    public void c(String tag, String message, Throwable throwable) {}
}
