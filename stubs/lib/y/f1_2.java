// Compose foundation-layout's RowScopeInstance (obfuscated holder, field a; internal to Kotlin, so held from Java), as the rows weigh their children.
package y;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class f1_2 {
    private f1_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
