// Compose foundation's key-command step (renamed), as FunctionDispatcher.kt's selector 2 runs it. Library internals that no job reaches.
package app.keyinput

import app.selection.EditScope
import kotlin.jvm.internal.Ref

class EditStep(val command: Int, val handler: KeyHandler, val result: Ref.BooleanRef) : (EditScope) -> Unit {
    override fun invoke(scope: EditScope) {}
}
