// Stands for material3's LocalColorScheme (internal to Kotlin, so held from Java).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SchemeLocals {
    private SchemeLocals() {}

    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = ColorSchemeKt.getLocalColorScheme();
}
