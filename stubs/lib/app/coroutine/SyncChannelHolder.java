// Compose runtime's StateStateRecord (renamed), the type of StateHolder's state field. Library internals that no job reaches.
package app.coroutine;

public final class SyncChannelHolder {
}
