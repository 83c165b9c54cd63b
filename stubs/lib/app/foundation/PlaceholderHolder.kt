// foundation's clickable node (renamed): enabled and onClick, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.foundation

class PlaceholderHolder(val enabled: Boolean, val onClick: () -> Unit)
