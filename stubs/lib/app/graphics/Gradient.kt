// Compose ui-graphics' Outline.Rounded (renamed): its round rect, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import app.geometry.ShaderRect

class Gradient(val roundRect: ShaderRect)
