// Stands for Compose's Composer.currentCompositionLocalMap, called as currentLocals() (ChannelOrderScreens).
package app.navigation

import androidx.compose.runtime.Composer

fun Composer.currentLocals() = currentCompositionLocalMap
