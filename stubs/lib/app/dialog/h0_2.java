// androidx.core's font-request callback holder (obfuscated): f holds the callback, as CallbackRunnable kind 1 and TaskRunnable kind 7 read it. Library internals that no job reaches: a plain declaration.
package app.dialog;

public class h0_2 {
    public Object f;
}
