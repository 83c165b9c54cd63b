// kotlin-reflect's KotlinType (renamed), as dorviza names it. Library internals that no job reaches.
package types

interface KotlinType
