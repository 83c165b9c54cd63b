// Compose ui's frame callback (renamed), a Choreographer.FrameCallback, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.frame

import android.view.Choreographer

interface FrameTicker : Choreographer.FrameCallback
