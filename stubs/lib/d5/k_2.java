// WorkManager's SettableFuture (obfuscated; e its value, k setFuture, j setException), as TaskRunnable kinds 5, 10, 11 and 12 use it. Library internals that no job reaches: a plain declaration.
package d5;

import java.util.concurrent.ExecutionException;

public class k_2 {
    public volatile Object e;

    public Object get() throws InterruptedException, ExecutionException {
        return e;
    }

    public boolean k(Object future) {
        return false;
    }

    public boolean j(Throwable throwable) {
        return false;
    }
}
