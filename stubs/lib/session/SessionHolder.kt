// A holder of seek parameters (renamed), as app/ui/ViewModelProviderImpl.kt reads and sets them. Library internals that no job reaches.
package session

import geometry.Coordinates
import values.Source
import values.Target

class SessionHolder {
    val params = Params()

    class Params {
        var coordinates: Coordinates? = null
        var duration: Long = 0
        var source: Source? = null
        var target: Target? = null
    }
}
