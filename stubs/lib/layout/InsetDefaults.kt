// material3's NavigationBarDefaults.windowInsets read (renamed holder), as app/ui/keyed/ComposeLambda.kt branch 11 reads and drops it: plain. Library internals that no job reaches.
package layout

object InsetDefaults {
    val insets: Any? get() = null
}
