// Compose runtime's StateObjectImpl (renamed), as the base of StateHolder. Library internals that no job reaches.
package channel;

public abstract class SyncChannelHolder {
}
