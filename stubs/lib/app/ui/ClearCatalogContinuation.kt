// The receiver of Room's withTransaction body (renamed), as LazyListLambda kind 0 passes it to PosUtils.syncOrderItems. Library internals that no job reaches.
package app.ui

class ClearCatalogContinuation
