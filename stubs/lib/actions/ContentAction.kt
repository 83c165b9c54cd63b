// A sheet's content action of unidentified library origin (renamed), as app/ui/keyed/ComposeLambda.kt branch 17 hands it on. Library internals that no job reaches.
package actions

class ContentAction
