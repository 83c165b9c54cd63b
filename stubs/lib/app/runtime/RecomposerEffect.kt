// an R8-merged lambda of Compose runtime and foundation (renamed): a completion handler or a draw block by kind, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

class RecomposerEffect(val kind: Int, val first: Any?, val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
