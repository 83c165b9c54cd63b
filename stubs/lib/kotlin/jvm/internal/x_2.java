// Kotlin's Ref.ObjectRef (obfuscated), as RefreshCoroutine.kt creates it; Java, since Kotlin may not declare in kotlin.*. Library internals that no job reaches.
package kotlin.jvm.internal;

public class x_2 {
    public Object element;
}
