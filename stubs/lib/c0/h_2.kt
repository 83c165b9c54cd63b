// Compose foundation's default bring-into-view parent (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package c0

class h_2(val node: g_2) : a_2()
