// Stand-in for kotlin-reflect's internal ClassDescriptor; getFqNameSafe() stands for the extension ...resolve.descriptorUtil.fqNameSafe.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface ClassDescriptor extends DeclarationDescriptor {
    Object getFqNameSafe();
}
