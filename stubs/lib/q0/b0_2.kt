// Compose runtime's state holder (obfuscated), as app/dialog/SwitchLambda.kt reads its value. Library internals that no job reaches.
package q0

class b0_2(@JvmField val value: Any?)
