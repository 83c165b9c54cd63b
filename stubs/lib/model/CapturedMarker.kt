// kotlin-reflect's CapturedTypeMarker (renamed), as CompositeHandler names it. Library internals that no job reaches.
package model

interface CapturedMarker : PlainTypeMarker
