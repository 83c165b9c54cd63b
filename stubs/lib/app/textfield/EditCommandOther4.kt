// Compose ui-text's SetSelectionCommand (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.textfield

interface EditCommandOther4
