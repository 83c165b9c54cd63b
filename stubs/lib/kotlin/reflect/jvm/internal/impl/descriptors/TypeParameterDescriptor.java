// Stand-in for kotlin-reflect's internal TypeParameterDescriptor; getRepresentativeUpperBound() stands for the extension ...types.typeUtil.representativeUpperBound.
package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypeParameterDescriptor extends DeclarationDescriptor {
    KotlinType getRepresentativeUpperBound();
}
