// navigation's Navigator (obfuscated; a hands over a restored entry with its children), as DispatchLambda mode 1 calls it. Library internals that no job reaches.
package e4

import android.os.Bundle

class a0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(destination: Any?, args: Bundle?, entry: Any?, children: List<Any?>) {}
}
