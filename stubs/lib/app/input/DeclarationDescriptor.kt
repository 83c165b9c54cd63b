// Compose ui's input handler node (renamed): handle and the optional listener, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.input

open class DeclarationDescriptor(val listener: ((ChangeEvent) -> Unit)?) {
    open fun handle(event: ChangeEvent) {}
}
