// Compose ui-graphics' ColorSpaces (renamed): oklab, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.colorspace

object ColorSpaces {
    val oklab = ColorSpaceHolder("Oklab")
}
