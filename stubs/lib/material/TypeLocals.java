// Stands for material3's LocalTypography (internal to Kotlin, so held from Java).
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeLocals {
    private TypeLocals() {}

    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
}
