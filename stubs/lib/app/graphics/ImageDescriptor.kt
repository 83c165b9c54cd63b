// Compose ui-graphics' ImageBitmapConfig (renamed): its value, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

class ImageDescriptor(val value: Int)
