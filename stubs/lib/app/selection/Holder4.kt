// foundation's selectable owner holder (renamed): owner.layoutInfo, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.selection

import app.layout.LayoutInfo

class Holder4(val owner: Owner) {
    class Owner {
        var layoutInfo: LayoutInfo? = null
    }
}
