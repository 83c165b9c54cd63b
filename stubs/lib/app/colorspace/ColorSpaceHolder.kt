// Compose ui-graphics' ColorSpace (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.colorspace

class ColorSpaceHolder(val name: String)
