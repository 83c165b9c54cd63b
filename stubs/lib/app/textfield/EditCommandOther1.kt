// Compose ui-text's DeleteSurroundingTextCommand (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.textfield

interface EditCommandOther1
