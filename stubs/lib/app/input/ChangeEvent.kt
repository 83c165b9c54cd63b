// Compose ui's input change event (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.input

class ChangeEvent
