// The state of a path transform of unidentified library origin (renamed): update gives the next state and the transformed element. Library internals that no job reaches.
package transforms

import app.codec.Registry
import path.Element

class TransformState {
    fun update(element: Element, registry: Registry): Pair<TransformState, Element> = Pair(this, element)
}
