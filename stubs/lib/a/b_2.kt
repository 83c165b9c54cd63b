// runtime-saveable's rememberSaveableStateHolder in compiled form (obfuscated holder, l0). Library internals that no job reaches.
package a

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l0(composer: Composer): Any? = null
}
