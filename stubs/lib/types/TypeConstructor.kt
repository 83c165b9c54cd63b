// kotlin-reflect's TypeConstructor (renamed), as dorviza names it. Library internals that no job reaches.
package types

interface TypeConstructor
