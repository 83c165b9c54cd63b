// kotlin-reflect's CapturedTypeConstructorMarker of a captured type (renamed), as CompositeHandler names it. Library internals that no job reaches.
package checker

interface CapturedConstructor
