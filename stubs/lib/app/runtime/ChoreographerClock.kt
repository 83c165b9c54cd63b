// Compose ui's AndroidUiFrameClock (renamed): its choreographer, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

import android.view.Choreographer

object ChoreographerClock {
    val choreographer: Choreographer by lazy { Choreographer.getInstance() }
}
