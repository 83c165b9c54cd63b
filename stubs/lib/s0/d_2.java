// Compose runtime's MutableVector (obfuscated), as app/dialog/SwitchLambda.kt uses it: b adds; pop serves a2.f_2.f. Library internals that no job reaches.
package s0;

import java.util.ArrayList;

public final class d_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public d_2(Object[] content) {
    }

    public void b(Object item) {
        items.add(item);
    }

    public Object pop() {
        return items.isEmpty() ? null : items.remove(items.size() - 1);
    }
}
