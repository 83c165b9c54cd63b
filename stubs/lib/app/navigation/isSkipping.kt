// Stands for Compose's Composer.skipping, called as isSkipping() (ChannelOrderScreens).
package app.navigation

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping
