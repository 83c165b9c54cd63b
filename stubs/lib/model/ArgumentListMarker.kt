// kotlin-reflect's TypeArgumentListMarker (renamed), as CompositeHandler names it. Library internals that no job reaches.
package model

interface ArgumentListMarker
