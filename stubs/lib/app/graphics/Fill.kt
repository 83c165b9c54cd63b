// Compose ui-graphics' Outline.Generic (renamed): its path, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

class Fill(val path: Any)
