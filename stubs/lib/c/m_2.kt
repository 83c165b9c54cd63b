// activity's ComponentActivity (obfuscated), as PosJobCoroutine.kt's runHandler passes it. Library internals that no job reaches.
package c

class m_2
