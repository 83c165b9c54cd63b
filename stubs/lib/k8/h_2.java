// androidx.core's FontRequestCallback (obfuscated): r is onTypefaceRequestFailed, s onTypefaceRetrieved, as CallbackRunnable and TaskRunnable call them. Library internals that no job reaches: a plain declaration.
package k8;

import android.graphics.Typeface;

public class h_2 {
    public void r(int reason) {}

    public void s(Typeface typeface) {}
}
