// material3's ProvideTextStyle(value, content) in compiled form (renamed holder), as app/ui/keyed/ComposeLambda.kt branches 10 and 13 call it.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class TextStyles {
    private TextStyles() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provide(TextStyle style, Function2 content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
