// kotlin-reflect's TypeArgumentMarker (renamed to an app-like name), as CompositeHandler names it. Library internals that no job reaches.
package types

interface SaleOpsState
