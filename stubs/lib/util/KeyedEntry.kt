// The keyed entry that branch 8 of app/ui/keyed/ComposeLambda.kt compares with an entry, of unidentified library origin (renamed). Library internals that no job reaches.
package util

interface KeyedEntry : Entry
