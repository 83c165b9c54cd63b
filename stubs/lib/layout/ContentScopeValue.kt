// The content scope that app/ui/keyed/ComposableWrapper.kt's last mode hands to its body (renamed). Library internals that no job reaches.
package layout

object ContentScopeValue
