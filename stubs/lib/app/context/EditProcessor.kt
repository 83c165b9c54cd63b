// Compose ui-text's EditProcessor (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.context

class EditProcessor
