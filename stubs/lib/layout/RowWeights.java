// Stands for Compose foundation's RowScope.weight(weight) on a row the caller emits itself (RowScopeInstance is internal to Kotlin, so reached from Java).
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {}

    /** fill is the real default, true. */
    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
