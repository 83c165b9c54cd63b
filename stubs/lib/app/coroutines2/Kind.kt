// Compose foundation's HandleState (renamed), as app/coroutines2/SelectionUpdateListener.kt compares the field's handle state. Library internals that no job reaches.
package app.coroutines2

enum class Kind { None, Selection, Cursor }
