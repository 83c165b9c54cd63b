// Compose foundation-layout's ColumnScope.weight(1f) as an element (obfuscated static form; LayoutWeightElement is internal to Kotlin, so built from Java), as the screens let their lists fill the column.
package y;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class v_2 {
    private v_2() {}

    public static Modifier a() {
        return new LayoutWeightElement(1f, true);
    }
}
