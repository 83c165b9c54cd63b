// An entry compared by branch 8 of app/ui/keyed/ComposeLambda.kt, of unidentified library origin (renamed). Library internals that no job reaches.
package util

interface Entry
