// kotlin-reflect's lazy Java resolver context (obfuscated), as TypefaceLoader's lazyAnnotations takes it and app/dialog/SwitchLambda.kt copies it (g components, h container source, i type parameters, j lazy annotations). Library internals that no job reaches.
package c8

class c_2() {
    @JvmField
    var g: Any? = null

    @JvmField
    var h: Any? = null

    @JvmField
    var i: Any? = null

    @JvmField
    var j: Any? = null

    constructor(components: Any?, containerSource: Any?, typeParameters: Lazy<*>) : this() {
        g = components
        h = containerSource
        i = typeParameters
    }
}
