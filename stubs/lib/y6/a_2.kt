// Kotlin's AbstractPlatformRandom (obfuscated; internal in the stdlib): the platform generator as e(). Library internals that no job reaches.
package y6

abstract class a_2 {
    abstract fun e(): java.util.Random
}
