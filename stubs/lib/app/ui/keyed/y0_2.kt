// foundation's lazy-layout prefetch request (obfuscated), as app/dialog/SlotLambda.kt builds it: content, key index, packed constraints and owner. Library internals that no job reaches.
package app.ui.keyed

class y0_2(val content: Any, val index: Int, val constraints: Long, val owner: Any?)
