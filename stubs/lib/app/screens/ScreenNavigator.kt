// Navigation-compose's DialogNavigator with its (protected) NavigatorState, as the SendBytesTask (kind 1) reads it. Library internals no job reaches.
package app.screens

import androidx.navigation.NavigatorState

interface ScreenNavigator {
    val state: NavigatorState
}
