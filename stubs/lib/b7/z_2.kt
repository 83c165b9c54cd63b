// Kotlin's KVariance (obfuscated), as app/dialog/SwitchLambda.kt uses it.
package b7

enum class z_2 {
    INVARIANT, IN, OUT
}
