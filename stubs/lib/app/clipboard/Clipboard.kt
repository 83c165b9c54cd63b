// Compose ui's ClipboardManager (renamed), as StateChangeListener.kt hands it to ClipboardJob. Library internals that no job reaches.
package app.clipboard

interface Clipboard
