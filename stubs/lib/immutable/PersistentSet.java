// Compose runtime's embedded kotlinx.collections.immutable PersistentSet (renamed), as MapKeySet implements it (no member called). Library internals that no job reaches.
package immutable;

public interface PersistentSet {
}
