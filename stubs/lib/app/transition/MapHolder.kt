// animation's AnimatedContent target size map (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.transition

class MapHolder(val sizeMap: Map<Any?, Any?>)
