// WorkManager's WorkConstraintsTracker listen(tracker, spec, dispatcher, listener) (obfuscated), as TaskRunnable kind 0 starts tracking a spec. Library internals that no job reaches: a plain declaration.
package x4;

import kotlinx.coroutines.CompletableJob;

public class h_2 {
    public static CompletableJob a(Object tracker, app.codec.o_2 workSpec, Object dispatcher, Object listener) {
        return null;
    }
}
