// navigation-compose's ComposeNavigator (obfuscated), as app/dialog/SwitchLambda.kt uses it: d(entry) marks the entry's transition complete. Library internals that no job reaches.
package e4;

import androidx.navigation.NavBackStackEntry;

public class k_2 {
    public void d(NavBackStackEntry entry) {
    }
}
