// Kotlin's Ref.ObjectRef (obfuscated), as StartupEffect.kt creates a shared holder; Java, since Kotlin may not declare in kotlin.*. Library internals that no job reaches.
package kotlin.jvm.internal;

public class y_2 {
    public Object element;
}
