/*
 * Holds settingsTextField's arguments so that Compose can run it again for its restart scope.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package settingsui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.font.TypefaceLoader

/** settingsTextField's restart lambda. */
class TextFieldRestart(
    val value: String, val label: String, val isSecret: Boolean, val onValueChange: (String) -> Unit,
    val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored, and the captured changed flags get their lowest bit set
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) =
        TypefaceLoader.settingsTextField(value, label, isSecret, onValueChange, composer, updateChangedFlags(changed or 1), defaults)
}
