// navigation-compose's ComposeNavigator (obfuscated), as MultiStepCoroutine.kt's collectItemsFlow calls it. Library internals that no job reaches.
package f4

class i_2 {
    fun g(entry: e4.h_2) {}

    fun e(entry: e4.h_2, popUpTo: Boolean) {}
}
