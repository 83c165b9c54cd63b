// kotlin-reflect's DefinitelyNotNullType (renamed), as CompositeHandler names it. Library internals that no job reaches.
package types

interface NotNullType
