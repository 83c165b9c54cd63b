// appcompat's ActivityRecreator (obfuscated): its reflected performStopActivity methods d (three flags) and e (two), as TaskRunnable kind 3 invokes them. Library internals that no job reaches: a plain declaration.
package b3;

import java.lang.reflect.Method;

public class c_2 {
    public static Method d;
    public static Method e;
}
