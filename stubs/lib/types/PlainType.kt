// kotlin-reflect's SimpleType (renamed), as CompositeHandler names it. Library internals that no job reaches.
package types

import model.PlainTypeMarker

abstract class PlainType : ResolvedType(), PlainTypeMarker
