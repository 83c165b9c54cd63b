// Compose ui-text's FontFamilyResolverImpl (renamed): resolve, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.fonts

import androidx.compose.runtime.State

interface ParamResolver {
    fun resolve(info: ParamInfo): State<Any?>
}
