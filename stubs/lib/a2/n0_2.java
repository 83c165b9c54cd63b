// Compose ui's placement of a lookahead pass (obfuscated), as app/dialog/SwitchLambda.kt uses it: E the layer block, F the packed offset, G the z index. Library internals that no job reaches.
package a2;

import kotlin.jvm.functions.Function1;

public class n0_2 {
    public Function1<Object, Object> E;
    public long F;
    public float G;
}
