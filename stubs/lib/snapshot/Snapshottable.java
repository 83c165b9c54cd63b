// Compose runtime's SnapshotMutableState (renamed), as StateHolder implements it (no member called). Library internals that no job reaches.
package snapshot;

public interface Snapshottable {
}
