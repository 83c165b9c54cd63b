// Compose ui-text's TextInputService (renamed), as StateChangeListener.kt passes it on. Library internals that no job reaches.
package app.textfield

class TextInputService
