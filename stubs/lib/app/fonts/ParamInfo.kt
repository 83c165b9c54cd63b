// Compose ui-text's TypefaceRequest (renamed): font family, weight, style, synthesis and cache key, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.fonts

data class ParamInfo(val fontFamily: Any?, val weight: Any?, val style: Any?, val synthesis: Any?, val cacheKey: Any?)
