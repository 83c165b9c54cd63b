// Compose runtime's embedded PersistentHashMap (renamed): the empty map MapKeySet reads, its size and containsKey. Library internals that no job reaches.
package trie;

public final class TrieNode {
    public static final TrieNode emptyNode = new TrieNode();
    public final int size = 0;

    private TrieNode() {
    }

    public boolean containsKey(Object key) {
        return false;
    }
}
