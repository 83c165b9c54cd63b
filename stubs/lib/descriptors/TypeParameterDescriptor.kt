// kotlin-reflect's TypeParameterDescriptor (renamed), as dorviza names it. Library internals that no job reaches.
package descriptors

interface TypeParameterDescriptor
