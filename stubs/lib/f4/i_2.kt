// navigation-compose's ComposeNavigator (obfuscated), as MultiStepCoroutine.kt's collectItemsFlow calls it and SaleStateMapper reads its pop flag c. Library internals that no job reaches.
package f4

class i_2 {
    val c: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)

    fun g(entry: e4.h_2) {}

    fun e(entry: e4.h_2, popUpTo: Boolean) {}
}
