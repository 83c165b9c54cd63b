// Stand-in for kotlin-reflect's internal TypeConstructor: only the member app/support/CommonKt.kt uses.
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface TypeConstructor {
    DeclarationDescriptor getDeclarationDescriptor();
}
