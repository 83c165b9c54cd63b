// Compose ui's AndroidComposeView (renamed; internal to the library), as app/ui/keyed/ComposeLambda.kt branch 3 hands it on. Library internals that no job reaches.
package platform

class OwnerView
