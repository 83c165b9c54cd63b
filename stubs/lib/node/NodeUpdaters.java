// Compose ui's ComposeUiNode.Companion under the names app/ui/keyed/ComposableWrapper.kt reads (create and the setters of a layout node); the same values as node.UiNode.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeUpdaters {
    private NodeUpdaters() {}

    public static final Function0 create = UiNode.Constructor;
    public static final Function2 setMeasurePolicy = UiNode.SetMeasurePolicy;
    public static final Function2 setLocals = UiNode.SetLocals;
    public static final Function2 setKeyHash = UiNode.SetCompositeKeyHash;
    public static final Function2 setModifier = UiNode.SetModifier;
}
