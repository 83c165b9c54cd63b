// Compose runtime's DisposableEffect(key, effect) in compiled form (renamed holder), as app/ui/keyed/ComposeLambda.kt calls it.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

public final class Effects {
    private Effects() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
