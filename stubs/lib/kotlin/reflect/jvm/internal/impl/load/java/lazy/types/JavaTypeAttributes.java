// Stand-in for kotlin-reflect's internal JavaTypeAttributes: only the constructor app/support/CommonKt.kt calls.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {
    /**
     * This stub's constructor ignores all its arguments, while kotlin-reflect's JavaTypeAttributes
     * keeps them as properties.
     */
    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter,
            Set<TypeParameterDescriptor> visitedTypeParameters) {
    }
}
