// Compose animation's AnimatedContentScope (renamed), as app/ui/keyed/ComposeLambda.kt branch 7 hands it on.
package animation

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
