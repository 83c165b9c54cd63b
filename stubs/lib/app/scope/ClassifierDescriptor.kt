// kotlin-reflect's AnnotationDescriptor (renamed), as EmptyPackageMemberScope names it. Library internals that no job reaches.
package app.scope

interface ClassifierDescriptor
