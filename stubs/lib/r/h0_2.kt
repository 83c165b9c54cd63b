// Compose animation's SizeTransform (obfuscated), as SaleStateMapper builds it with its size spec. Library internals that no job reaches: a plain declaration.
package r

class h0_2(val sizeAnimationSpec: Any?)
