// four floats (renamed), as Compose ui-graphics' Oklab conversion passes them, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.vectors

class Quad(val v1: Float, val v2: Float, val v3: Float, val v4: Float)
