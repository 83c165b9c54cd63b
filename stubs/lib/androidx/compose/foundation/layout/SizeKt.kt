// The file class of Compose foundation's size modifiers (a Kotlin file class, not visible to Kotlin code), as app/ui/keyed/ComposeLambda.kt imports it: the holder layout.SizeFunctions.
package androidx.compose.foundation.layout

typealias SizeKt = layout.SizeFunctions
