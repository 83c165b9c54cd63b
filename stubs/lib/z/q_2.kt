// foundation's lazy-layout prefetch owner (obfuscated), as app/dialog/SlotLambda.kt takes it (no member called). Library internals that no job reaches.
package z

class q_2
