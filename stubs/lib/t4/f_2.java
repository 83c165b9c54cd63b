// WorkManager's Processor (obfuscated): k is its lock, c(id) the running worker's wrapper, as TaskRunnable kind 0 reads them. Library internals that no job reaches: a plain declaration.
package t4;

import app.support.t_2;

public class f_2 {
    public final Object k = new Object();

    public t_2 c(String workSpecId) {
        return null;
    }
}
