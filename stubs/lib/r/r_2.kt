// Compose animation's ContentTransform (obfuscated), as SaleStateMapper builds it. Library internals that no job reaches: a plain declaration.
package r

class r_2(val enter: a0_2, val exit: b0_2, val zIndex: Float, val size: h0_2)
