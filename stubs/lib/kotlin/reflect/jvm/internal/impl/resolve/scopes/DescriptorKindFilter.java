// Stand-in for kotlin-reflect's internal DescriptorKindFilter: only the member app/support/CommonKt.kt uses.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public final class DescriptorKindFilter {
    public static final DescriptorKindFilter ALL = new DescriptorKindFilter();
}
