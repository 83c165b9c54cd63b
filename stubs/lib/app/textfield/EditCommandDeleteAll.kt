// Compose ui-text's DeleteAllCommand (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.textfield

interface EditCommandDeleteAll
