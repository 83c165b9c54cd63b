package sync

import androidx.navigation.NavHostController

/** A one-argument callback over the nav controller, picked by kind: 8 (the settings hub's rows) opens the given route. */
class PrintConfigCallback(val owner: NavHostController, val kind: Int) : (String) -> Unit {
    override fun invoke(route: String) {
        owner.navigate(route)
    }
}
