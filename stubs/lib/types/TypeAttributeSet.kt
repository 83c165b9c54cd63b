// kotlin-reflect's TypeAttributes (renamed), as CompositeHandler names it. Library internals that no job reaches.
package types

class TypeAttributeSet
