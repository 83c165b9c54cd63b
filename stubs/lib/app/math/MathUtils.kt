// Compose's clamp and kotlin-reflect's FqName.tail (renamed holder): clamp, relativeName, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.math

import app.names.FqName

object MathUtils {
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    fun relativeName(name: FqName, prefix: FqName): FqName =
        if (!prefix.isRoot() && name.name.startsWith(prefix.name + ".")) FqName(name.name.substring(prefix.name.length + 1))
        else if (name == prefix) FqName("") else name
}
