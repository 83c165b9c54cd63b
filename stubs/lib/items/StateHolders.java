// Compose's rememberSaveableStateHolder() in compiled form (renamed holder), as app/ui/keyed/ComposeLambda.kt branch 2 calls it.
package items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

public final class StateHolders {
    private StateHolders() {}

    public static SaveableStateHolder rememberHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
