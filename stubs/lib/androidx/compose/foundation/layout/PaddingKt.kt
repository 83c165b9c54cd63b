// The file class of Compose foundation's Modifier.padding (a Kotlin file class, not visible to Kotlin code), as app/ui/keyed/ComposeLambda.kt imports it: the holder layout.PaddingFunctions.
package androidx.compose.foundation.layout

typealias PaddingKt = layout.PaddingFunctions
