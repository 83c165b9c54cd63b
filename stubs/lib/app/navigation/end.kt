// Stands for Compose's Composer.endNode() (end(true)) and endReplaceGroup() (end(false)), as ChannelOrderScreens closes its nodes and groups.
package app.navigation

import androidx.compose.runtime.Composer

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
