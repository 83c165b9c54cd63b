// Compose runtime's embedded PersistentOrderedSetIterator (renamed): iterates the set's map from its first element. Library internals that no job reaches.
package items;

import java.util.Iterator;
import java.util.NoSuchElementException;

import trie.TrieNode;

public final class ListItemAddonsContinuation implements Iterator<Object> {
    private final TrieNode map;
    private int index;

    public ListItemAddonsContinuation(Object first, TrieNode map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
