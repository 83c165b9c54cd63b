// Compose ui's layout info (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.layout

interface LayoutInfo
