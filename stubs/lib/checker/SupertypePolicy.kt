// kotlin-reflect's TypeCheckerState.SupertypesPolicy (renamed), as CompositeHandler names it. Library internals that no job reaches.
package checker

interface SupertypePolicy
