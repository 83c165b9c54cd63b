// The file class of Compose foundation's Modifier.background (a Kotlin file class, not visible to Kotlin code), as app/ui/keyed/ComposeLambda.kt imports it: the holder foundation.BackgroundFunctions.
package androidx.compose.foundation

typealias BackgroundKt = foundation.BackgroundFunctions
