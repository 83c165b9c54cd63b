// WorkManager's WorkSpec (obfuscated; id a, worker class name c, b() whether it has constraints), as TaskRunnable reads it. Library internals that no job reaches: a plain declaration.
package app.codec;

public class o_2 {
    public String a;
    public String c;

    public boolean b() {
        return false;
    }
}
