// A sheet's state of unidentified material3 origin (renamed), as app/ui/keyed/ComposeLambda.kt branches 15 to 17 hand it on. Library internals that no job reaches.
package sheets

class SheetState
