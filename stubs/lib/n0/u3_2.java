// material3's LocalTypography (obfuscated holder, field a; internal to Kotlin, so held from Java), as the screens consume it.
package n0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u3_2 {
    private u3_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
