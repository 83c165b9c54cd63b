// Stand-in for kotlin-reflect's internal DeclarationDescriptor; isInlineClass() stands for the extension kotlin.reflect.jvm.internal.impl.resolve.isInlineClass.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface DeclarationDescriptor {
    boolean isInlineClass();
}
