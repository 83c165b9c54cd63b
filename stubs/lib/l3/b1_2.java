// androidx.core view helper (obfuscated) called with the view before TaskRunnable kind 9 starts its animator. Library internals that no job reaches: a plain declaration.
package l3;

import android.view.View;

public class b1_2 {
    public static void g(View view) {}
}
