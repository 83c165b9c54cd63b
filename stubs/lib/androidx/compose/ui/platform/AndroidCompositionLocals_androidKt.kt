// The file class of Compose ui's ProvideAndroidCompositionLocals (a Kotlin file class, not visible to Kotlin code), as app/ui/keyed/ComposeLambda.kt imports it: the holder platform.AndroidLocals.
package androidx.compose.ui.platform

typealias AndroidCompositionLocals_androidKt = platform.AndroidLocals
