// Compose ui's NodeCoordinator as a placeable (obfuscated), as app/dialog/SwitchLambda.kt uses it: r the wrapped coordinator, m its placement scope, i the packed position, l0 place. Library internals that no job reaches.
package a2;

import kotlin.jvm.functions.Function1;

public class s0_2 {
    public s0_2 r;
    public y1.l0 m;
    public long i;

    public void l0(long position, float zIndex, Function1<Object, Object> layerBlock) {
        this.i = position;
    }
}
