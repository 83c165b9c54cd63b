// Compose ui's layout-coordinates request (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package a2

class k0
