// Compose runtime's Operations list (internal to the library): its operation stack, as app/ui/keyed/ComposeLambda.kt branch 21 pushes to it. Library internals that no job reaches.
package app.ui.keyed

import java.util.Stack

class OperationList {
    val stack: Stack<Any?> = Stack()
}
