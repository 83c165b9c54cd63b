// Compose ui-text's ImeOptions (renamed), as StateChangeListener.kt passes it on. Library internals that no job reaches.
package app.textfield

class ImeOptions
