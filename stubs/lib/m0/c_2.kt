// material-ripple's ripple node (obfuscated), as SuspendTask.kt's kind 7 reads its interactions. Library internals that no job reaches.
package m0

class c_2 {
    val B = Interactions()

    class Interactions {
        fun g(interaction: Any?) {}
    }
}
