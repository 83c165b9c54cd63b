// The window insets a navigation bar pads with, of unidentified library origin (renamed), as app/ui/keyed/ComposeLambda.kt branch 11 hands them on. Library internals that no job reaches.
package layout

interface PaddingSource
