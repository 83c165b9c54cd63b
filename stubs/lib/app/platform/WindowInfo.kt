// Compose ui's WindowInfo (renamed), as app/coroutines2/SelectionUpdateListener.kt receives it. Library internals that no job reaches.
package app.platform

interface WindowInfo
