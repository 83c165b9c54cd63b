// kotlin-reflect's package fragment map holder (renamed): states by FqName, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.states

class Holder(val states: Any?)
