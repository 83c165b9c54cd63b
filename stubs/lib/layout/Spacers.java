// Compose foundation's Spacer(modifier) in compiled form (renamed holder), as app/ui/keyed/ComposeLambda.kt branch 12 calls it.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {}

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
