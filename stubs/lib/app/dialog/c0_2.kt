// foundation's lazy-layout item value (obfuscated), as app/dialog/SlotLambda.kt reads its index a. Library internals that no job reaches.
package app.dialog

class c0_2(@JvmField val a: Int)
