// Compose runtime's embedded EndOfChain marker (renamed), as MapKeySet uses it. Library internals that no job reaches.
package sentinel;

public final class EmptySentinel {
    public static final EmptySentinel marker = new EmptySentinel();

    private EmptySentinel() {
    }
}
