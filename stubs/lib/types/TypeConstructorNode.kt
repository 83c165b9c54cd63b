// kotlin-reflect's TypeConstructor as a TypeConstructorMarker (renamed), as CompositeHandler names it. Library internals that no job reaches.
package types

import model.ConstructorMarker

interface TypeConstructorNode : ConstructorMarker
