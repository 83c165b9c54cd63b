// activity's OnBackPressedDispatcher (obfuscated; a addCallback(owner, callback)), as ActionDispatcher modes 0 and 1 call it. Library internals that no job reaches.
package b

import androidx.lifecycle.t_2

class j0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(owner: t_2, callback: Any?) {}
}
