// Stand-in for kotlin-reflect's internal KotlinType: only the member app/support/CommonKt.kt uses.
package kotlin.reflect.jvm.internal.impl.types;

public interface KotlinType {
    TypeConstructor getConstructor();
}
