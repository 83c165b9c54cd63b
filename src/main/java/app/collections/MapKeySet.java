/*
 * Exposes a persistent set view over a TrieNode: size and membership are answered directly by the
 * node, and iteration is handed to ListItemAddonsContinuation, seeded with the stored key and the
 * same node. The shared EMPTY instance pairs the sentinel marker, as both key and value, with the
 * empty node.
 */
package app.collections;

import sync.SyncFromServerContinuation;

import java.util.Iterator;

import items.ListItemAddonsContinuation;

import immutable.PersistentSet;

import trie.TrieNode;

import sentinel.EmptySentinel;

public final class MapKeySet extends SyncFromServerContinuation implements PersistentSet {
    public static final MapKeySet EMPTY;
    public final Object key;
    public final Object value;
    public final TrieNode map;

    static {
        EmptySentinel sentinel;
        EMPTY = new MapKeySet(sentinel = EmptySentinel.marker, sentinel, TrieNode.emptyNode);
    }

    public MapKeySet(Object key, Object value, TrieNode map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    @Override
    public final int size() {
        TrieNode map = this.map;
        // getClass() throws NullPointerException here when map is null, so a missing node fails
        // before size is read.
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        return new ListItemAddonsContinuation(key, map);
    }
}
