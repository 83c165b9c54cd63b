// kotlin-reflect's TypeConstructorMarker (renamed), as CompositeHandler names it. Library internals that no job reaches.
package model

interface ConstructorMarker
