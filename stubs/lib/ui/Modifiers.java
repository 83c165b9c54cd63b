// Compose ui's Composer.materializeModifier(modifier) under the name app/ui/keyed/ComposableWrapper.kt calls; the same call as ui.ComposedModifiers.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {}

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifiers.materialize(modifier, composer);
    }
}
