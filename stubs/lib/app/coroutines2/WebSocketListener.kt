// Compose foundation's text drag observer of a selection gesture (renamed), as StartupEffect.kt hands it to its gesture blocks. Library internals that no job reaches.
package app.coroutines2

interface WebSocketListener
