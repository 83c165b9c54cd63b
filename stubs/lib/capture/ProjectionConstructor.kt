// kotlin-reflect's CapturedTypeConstructorMarker (renamed), as CompositeHandler names it. Library internals that no job reaches.
package capture

interface ProjectionConstructor
