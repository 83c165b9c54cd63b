// a boxed packed offset (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.hover

class ValueHolder(val value: Long)
