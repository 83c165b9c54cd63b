// kotlin-reflect's KotlinTypeMarker (renamed), as CompositeHandler names it. Library internals that no job reaches.
package model

interface TypeMarker
