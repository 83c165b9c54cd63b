// Compose ui's accessibility delegate (obfuscated), as app/dialog/SwitchLambda.kt uses it: d the view, n the focused id, o the node info (field) and the semantics nodes (o()), q/r the scroll ranges, y the virtual id, f the bounds, u send an event. Library internals that no job reaches.
package b2;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.collection.MutableIntObjectMap;

public class i0_2 {
    public View d;
    public int n;
    public Info o;
    public MutableIntObjectMap<Object> q;
    public MutableIntObjectMap<Object> r;

    public int y(int id) {
        return id;
    }

    public Nodes o() {
        return new Nodes();
    }

    public Rect f(app.coroutine.s2_2 node) {
        return new Rect();
    }

    public void u(Object node) {
    }

    public static final class Info {
        public AccessibilityNodeInfo a;
    }

    public static final class Nodes {
        public Object e(int id) {
            return null;
        }
    }
}
