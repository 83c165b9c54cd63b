// navigation-compose's ComposeNavigator (obfuscated), as MultiStepCoroutine.kt's collectItemsFlow calls it and SaleStateMapper reads its pop flag c. Library internals that no job reaches.
package f4

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

class i_2 {
    val c: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)

    fun g(entry: NavBackStackEntry) {}

    fun e(entry: NavBackStackEntry, popUpTo: Boolean) {}
}
