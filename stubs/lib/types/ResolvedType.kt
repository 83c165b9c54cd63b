// kotlin-reflect's UnwrappedType (renamed): either a plain (simple) type or a bounded (flexible) one. Library internals that no job reaches.
package types

import model.TypeMarker

sealed class ResolvedType : TypeMarker
