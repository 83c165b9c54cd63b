// Compose ui-text's DeleteSurroundingTextInCodePointsCommand (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.textfield

interface EditCommandOther2
