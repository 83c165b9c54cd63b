// Compose runtime's State (renamed): its value, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

class ValueState(val value: Any?)
