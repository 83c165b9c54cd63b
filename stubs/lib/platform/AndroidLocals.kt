// Compose ui's ProvideAndroidCompositionLocals(owner, content) in compiled form, which app/ui/keyed/ComposeLambda.kt calls on the file class AndroidCompositionLocals_androidKt (not visible to Kotlin; the function is internal): plain, it provides nothing. Library internals that no job reaches.
package platform

import androidx.compose.runtime.Composer

object AndroidLocals {
    @Suppress("UNUSED_PARAMETER")
    fun ProvideAndroidCompositionLocals(owner: OwnerView, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {}
}
