// A modifier of unidentified library origin (renamed), as app/ui/keyed/ComposeLambda.kt branch 14 hands it on. Library internals that no job reaches.
package ui

interface ModifierChain
