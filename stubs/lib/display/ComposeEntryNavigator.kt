// navigation-compose's ComposeNavigator (renamed), as app/coroutines2/LaunchEffect.kt kind 1 finishes entries through it. Library internals that no job reaches.
package display

import stack.EntryNavigator

class ComposeEntryNavigator : EntryNavigator()
