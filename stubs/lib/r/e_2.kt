// Compose animation's AnimatedContentScope (obfuscated), as PosSaleComposables kind 0 (navigation-compose's NavHost content) casts its scope.
package r

typealias e_2 = androidx.compose.animation.AnimatedContentScope
