// Compose ui's Composer.materializeModifier(modifier) under the name app/ui/keyed/ComposableWrapper.kt calls; the same call as ui.ComposedModifiers.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {}

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifiers.materialize(modifier, composer);
    }

    /** A modifier decorated by a block of unidentified library origin (a navigation bar's insets padding), as app/ui/keyed/ComposeLambda.kt calls it: plain, the modifier as it is. */
    public static Modifier decorate(Modifier modifier, Object block) {
        return modifier;
    }
}
