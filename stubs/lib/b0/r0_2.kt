// foundation's LazySaveableStateHolder save lambda holder (obfuscated, e). Library internals that no job reaches.
package b0

object r0_2 {
    @JvmField val e: Any? = null
}
