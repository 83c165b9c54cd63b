// WorkManager's SerialExecutorImpl (obfuscated; lock i, a() runs the next task), as TaskRunnable kind 4 uses it. Library internals that no job reaches: a plain declaration.
package c5;

public class n_2 {
    public final Object i = new Object();

    public void a() {}
}
