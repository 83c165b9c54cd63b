// Kotlin's AbstractSet (renamed), as the base of the PersistentOrderedSet MapKeySet: a plain read-only set base. Library internals that no job reaches.
package sync;

public abstract class SyncFromServerContinuation<E> extends java.util.AbstractSet<E> {
}
