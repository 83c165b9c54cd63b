// material3's LocalColorScheme (obfuscated holder, field a; internal to Kotlin, so held from Java), as the screens consume it.
package n0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m0_2 {
    private m0_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
