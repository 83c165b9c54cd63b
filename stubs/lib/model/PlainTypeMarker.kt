// kotlin-reflect's SimpleTypeMarker (renamed): a type that is also its own argument list. Library internals that no job reaches.
package model

interface PlainTypeMarker : TypeMarker, ArgumentListMarker
