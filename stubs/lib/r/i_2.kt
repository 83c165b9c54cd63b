// Compose animation's AnimatedContentTransitionScope (obfuscated; b the initial state, c the target state), as SaleStateMapper (navigation-compose's NavHost transition) reads it. Library internals that no job reaches: a plain declaration.
package r

class i_2 {
    fun b(): Any? = null

    fun c(): Any? = null
}
